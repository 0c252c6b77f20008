// Stand-in of Minecraft.
package net.minecraft.world.effect;
public class MobEffectInstance {
    final MobEffect effect;
    final int amplifier;
    int duration;
    public MobEffectInstance(MobEffect e, int d) { this(e, d, 0); }
    public MobEffectInstance(MobEffect e, int d, int a) { this(e, d, a, false, true); }
    public MobEffectInstance(MobEffect e, int d, int a, boolean ambient, boolean visible) { effect = e; duration = d; amplifier = a; }
    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }
    public boolean m_19552_(net.minecraft.world.entity.LivingEntity e) {
        if (duration > 0 && effect.m_6584_(duration, amplifier)) effect.m_6742_(e, amplifier);
        // Always counts down, so a duration of -1 ends; Minecraft treats -1 as infinite.
        return --duration > 0;
    }
}
