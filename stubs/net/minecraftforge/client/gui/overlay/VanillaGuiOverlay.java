// Stand-in of Forge.
package net.minecraftforge.client.gui.overlay;
import net.minecraft.resources.ResourceLocation;
public enum VanillaGuiOverlay {
    /**
     * Only two of Forge's constants.
     */
    CROSSHAIR, HOTBAR;
    final NamedGuiOverlay type = new NamedGuiOverlay(new ResourceLocation("minecraft", name().toLowerCase()));
    public NamedGuiOverlay type() { return type; }
    public ResourceLocation id() { return type.id(); }
}
