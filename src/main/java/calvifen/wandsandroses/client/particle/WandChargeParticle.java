package calvifen.wandsandroses.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

// ChargedWandChargeVisuals sends it with count 0, so its motion is its offset from the wand
// times a pull of a tenth: it reaches the wand in ten ticks.
public class WandChargeParticle extends RoseGlowParticle {
    private static final int LIFETIME_TICKS = 10;

    WandChargeParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, Tinted tint) {
        super(level, x, y, z, xd, yd, zd, tint);
        // Replaces the 16-tick lifetime set by super; 10 ticks at a pull of 0.1 covers the whole
        // offset.
        m_107257_(LIFETIME_TICKS);
        // Friction or a block in the way would stop it short of the wand.
        this.f_172258_ = 1.0f;
        this.f_107219_ = false;
    }

    /**
     * Same as Tinted, but builds WandChargeParticle.
     */
    static class Charge extends Tinted {
        Charge(SpriteSet sprites, int rgb) {
            super(sprites, rgb, WandChargeParticle::new);
        }
    }

    /**
     * These colours differ from every RoseGlowParticle colour, so each of the 16 types stays
     * distinct.
     */
    public static class ScorchingProvider extends Charge { public ScorchingProvider(SpriteSet s) { super(s, 0xFF801A); } }
    public static class ScorchingFullProvider extends Charge { public ScorchingFullProvider(SpriteSet s) { super(s, 0xFFE680); } }
    public static class FreezingProvider extends Charge { public FreezingProvider(SpriteSet s) { super(s, 0x80CCFF); } }
    public static class FreezingFullProvider extends Charge { public FreezingFullProvider(SpriteSet s) { super(s, 0xE6FFFF); } }
    public static class JinxProvider extends Charge { public JinxProvider(SpriteSet s) { super(s, 0xB359F2); } }
}
