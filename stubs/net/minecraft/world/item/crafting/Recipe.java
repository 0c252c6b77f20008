// Stand-in of Minecraft.
package net.minecraft.world.item.crafting;
public interface Recipe<C extends net.minecraft.world.Container> {
    boolean m_5818_(C c, net.minecraft.world.level.Level l);
    net.minecraft.world.item.ItemStack m_5874_(C c, net.minecraft.core.RegistryAccess r);
    boolean m_8004_(int w, int h);
    RecipeSerializer<?> m_7707_();
}
