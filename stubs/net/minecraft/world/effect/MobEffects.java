// Stand-in of Minecraft.
package net.minecraft.world.effect;
import static net.minecraft.world.effect.MobEffectCategory.*;
public class MobEffects {
    public static final MobEffect f_19609_ = e(BENEFICIAL), f_19597_ = e(HARMFUL), f_19613_ = e(HARMFUL), f_19599_ = e(HARMFUL), f_19619_ = e(NEUTRAL),
            f_19606_ = e(BENEFICIAL), f_19617_ = e(BENEFICIAL), f_19605_ = e(BENEFICIAL), f_19607_ = e(BENEFICIAL);
    static MobEffect e(MobEffectCategory c) { return new MobEffect(c, 0); }
}
