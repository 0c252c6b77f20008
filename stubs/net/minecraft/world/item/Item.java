// Stand-in of Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
    final int maxDamage;
    public Item(Properties p) { maxDamage = p.maxDamage; }
    public Item m_5456_() { return this; }
    public int m_41462_() { return maxDamage; }
    public InteractionResultHolder<ItemStack> m_7203_(Level l, net.minecraft.world.entity.player.Player p, InteractionHand h) { return new InteractionResultHolder<>(InteractionResult.PASS, p.m_21120_(h)); }
    public void m_5929_(Level l, LivingEntity e, ItemStack s, int t) {}
    public int m_8105_(ItemStack s) { return 0; }
    public void m_5551_(ItemStack s, Level l, LivingEntity e, int t) {}
    public static class Properties {
        int maxDamage;
        public Properties m_41503_(int d) { maxDamage = d; return this; }
    }
}
