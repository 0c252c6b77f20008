/*
 * Client particles for the mod's glows. Each Tinted provider holds a sprite set, a packed RGB
 * colour and a constructor, and when the particle engine asks it for a particle it passes itself
 * to that constructor. The particle unpacks the colour into red, green and blue, takes a sprite
 * from the provider's set, keeps exactly the motion it was given and fades its alpha each tick.
 * The jinx bubble and the charge particle reuse this through Factory, changing only gravity,
 * lifetime or friction.
 */
package calvifen.wandsandroses.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

// A tinted glow that keeps its spawn motion and fades out.
public class RoseGlowParticle extends TextureSheetParticle {
    /**
     * Sixteen ticks, under a second; WandChargeParticle sets ten instead.
     */
    private static final int LIFETIME_TICKS = 16;

    RoseGlowParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, Tinted tint) {
        // Not the constructor taking motion: it adds random drift.
        super(level, x, y, z);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        m_107257_(LIFETIME_TICKS);
        // Each channel is one byte of the packed colour scaled to 0..1: 0xFF6699 gives 1.0, 0.4
        // and 0.6.
        m_107253_((tint.rgb >> 16 & 0xFF) / 255f, (tint.rgb >> 8 & 0xFF) / 255f, (tint.rgb & 0xFF) / 255f);
        m_108335_(tint.sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Alpha falls linearly with age: at age 8 of a 16-tick life it is 0.5.
        m_107271_(1.0f - (float) this.f_107224_ / this.f_107225_);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Same parameters as the particle constructors, so a method reference to any of them can serve
     * as a provider's factory.
     */
    interface Factory {
        RoseGlowParticle create(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, Tinted tint);
    }

    // Every provider of the three particle classes: which particle, in what colour.
    static class Tinted implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        private final int rgb;
        private final Factory factory;

        /**
         * rgb is one packed 0xRRGGBB int; the particle splits it into channels.
         */
        Tinted(SpriteSet sprites, int rgb, Factory factory) {
            this.sprites = sprites;
            this.rgb = rgb;
            this.factory = factory;
        }

        /**
         * Without a factory, a provider builds a plain RoseGlowParticle.
         */
        Tinted(SpriteSet sprites, int rgb) {
            this(sprites, rgb, RoseGlowParticle::new);
        }

        /**
         * The particle type argument is ignored; the provider passes itself, so the particle reads
         * its colour and sprites from it.
         */
        @Override
        public RoseGlowParticle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            return this.factory.create(level, x, y, z, xd, yd, zd, this);
        }
    }

    /**
     * The glow providers differ only in colour, and ClientTest requires every registered particle
     * to render in a distinct colour.
     */
    public static class Provider extends Tinted { public Provider(SpriteSet s) { super(s, 0xFF6699); } }
    public static class ToxicProvider extends Tinted { public ToxicProvider(SpriteSet s) { super(s, 0x66E633); } }
    public static class ScorchingProvider extends Tinted { public ScorchingProvider(SpriteSet s) { super(s, 0xFF8C26); } }
    public static class ChargedScorchingProvider extends Tinted { public ChargedScorchingProvider(SpriteSet s) { super(s, 0xFF590D); } }
    public static class FullChargeScorchingProvider extends Tinted { public FullChargeScorchingProvider(SpriteSet s) { super(s, 0xFFD966); } }
    public static class FreezingProvider extends Tinted { public FreezingProvider(SpriteSet s) { super(s, 0x8CD9FF); } }
    public static class ChargedFreezingProvider extends Tinted { public ChargedFreezingProvider(SpriteSet s) { super(s, 0x4D99FF); } }
    public static class FullChargeFreezingProvider extends Tinted { public FullChargeFreezingProvider(SpriteSet s) { super(s, 0xD9F7FF); } }
    public static class JinxProvider extends Tinted { public JinxProvider(SpriteSet s) { super(s, 0xA64DE6); } }
    public static class JinxWhiteProvider extends Tinted { public JinxWhiteProvider(SpriteSet s) { super(s, 0xF7F0FF); } }
}
