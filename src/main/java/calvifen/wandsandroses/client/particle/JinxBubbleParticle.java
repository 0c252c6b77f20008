/*
 * A purple bubble that rises faster over time: it keeps the rose glow's spawn motion, colour
 * handling and fade, sets negative gravity, and its provider hands Tinted both its colour and this
 * constructor.
 */
package calvifen.wandsandroses.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

public class JinxBubbleParticle extends RoseGlowParticle {
    // Negative gravity: it rises faster each tick.
    private static final float BUOYANCY = -0.1f;

    JinxBubbleParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, Tinted tint) {
        super(level, x, y, z, xd, yd, zd, tint);
        this.f_107226_ = BUOYANCY;
    }

    public static class Provider extends Tinted { public Provider(SpriteSet s) { super(s, 0xBF73FF, JinxBubbleParticle::new); } }
}
