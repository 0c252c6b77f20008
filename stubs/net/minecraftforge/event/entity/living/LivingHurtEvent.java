// Stand-in of Forge.
package net.minecraftforge.event.entity.living;
public class LivingHurtEvent extends LivingEvent {
    float amount;
    /**
     * The damage source is dropped; Forge keeps it for getSource.
     */
    public LivingHurtEvent(net.minecraft.world.entity.LivingEntity e, net.minecraft.world.damagesource.DamageSource s, float a) { super(e); amount = a; }
    public float getAmount() { return amount; }
    public void setAmount(float a) { amount = a; }
}
