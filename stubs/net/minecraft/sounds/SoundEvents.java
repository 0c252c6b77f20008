// Stand-in of Minecraft.
package net.minecraft.sounds;
public class SoundEvents {
    public static final SoundEvent f_144243_ = new SoundEvent(), f_12520_ = new SoundEvent(), f_11874_ = new SoundEvent(),
            f_276532_ = new SoundEvent(), f_11913_ = new SoundEvent(), f_11736_ = new SoundEvent();
}
