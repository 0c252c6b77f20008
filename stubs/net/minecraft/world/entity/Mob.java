// Stand-in of Minecraft.
package net.minecraft.world.entity;
public abstract class Mob extends LivingEntity {
    boolean noAi;
    protected Mob(EntityType<? extends Mob> t, net.minecraft.world.level.Level l) { super(t, l); }
    public boolean m_21525_() { return noAi; }
    public void m_21557_(boolean b) { noAi = b; }
}
