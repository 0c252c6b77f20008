// Stand-in of Forge.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
public abstract class RenderGuiOverlayEvent extends net.minecraftforge.eventbus.api.Event {
    final GuiGraphics graphics;
    final NamedGuiOverlay overlay;
    /**
     * Subclasses drop the window and partial tick, which Forge's event exposes.
     */
    RenderGuiOverlayEvent(GuiGraphics g, NamedGuiOverlay o) { graphics = g; overlay = o; }
    public GuiGraphics getGuiGraphics() { return graphics; }
    public NamedGuiOverlay getOverlay() { return overlay; }
    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(Window w, GuiGraphics g, float pt, NamedGuiOverlay o) { super(g, o); }
    }
    public static class Post extends RenderGuiOverlayEvent {
        public Post(Window w, GuiGraphics g, float pt, NamedGuiOverlay o) { super(g, o); }
    }
}
