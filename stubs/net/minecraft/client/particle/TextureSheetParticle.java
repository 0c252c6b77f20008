// Stand-in of Minecraft.
package net.minecraft.client.particle;
public abstract class TextureSheetParticle extends Particle {
    protected TextureSheetParticle(net.minecraft.client.multiplayer.ClientLevel l, double x, double y, double z) { super(l, x, y, z); }
    /**
     * Empty here; Minecraft picks a random sprite from the set.
     */
    public void m_108335_(SpriteSet s) {}
}
