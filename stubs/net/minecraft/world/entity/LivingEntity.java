// Stand-in of Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
public abstract class LivingEntity extends Entity {
    final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    final Brain<?> brain = new Brain<>();
    ItemStack useItem = ItemStack.f_41583_;
    int useLeft;
    float health = m_21233_(), absorption;
    protected LivingEntity(EntityType<? extends LivingEntity> t, net.minecraft.world.level.Level l) { super(t, l); }
    protected void m_8097_() {}
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance e : List.copyOf(effects.values())) if (!e.m_19552_(this)) effects.remove(e.m_19544_(), e);
        if (m_6117_()) useItem.m_41720_().m_5929_(level, this, useItem, useLeft);
        if (m_6117_() && --useLeft <= 0) m_5810_();
    }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }
    public void m_7911_(float a) { absorption = Math.max(0, a); }
    public AttributeInstance m_21051_(Attribute a) { return attributes.computeIfAbsent(a, AttributeInstance::new); }
    public Brain<?> m_6274_() { return brain; }
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource s, float f) {
        var hurt = new LivingHurtEvent(this, s, f);
        if (invulnerable || !m_6084_() || EVENT_BUS.post(hurt)) return false;
        // Armor is capped at 20 and cuts damage by armor/25, with no toughness term as in
        // Minecraft: 10 armor turns 5 damage into 3.
        float a = hurt.getAmount() * (1 - Math.min(20, (int) m_21051_(Attributes.f_22284_).m_22135_()) / 25f), b = Math.min(absorption, a);
        absorption -= b;
        var damage = new LivingDamageEvent(this, s, a - b);
        if (EVENT_BUS.post(damage)) return false;
        m_21153_(health - damage.getAmount());
        return true;
    }
    public boolean m_147207_(MobEffectInstance e, Entity s) {
        var old = effects.get(e.m_19544_());
        if (old != null && (old.m_19564_() > e.m_19564_() || old.m_19564_() == e.m_19564_() && old.m_19557_() >= e.m_19557_())) return false;
        effects.put(e.m_19544_(), e);
        return true;
    }
    public boolean m_7292_(MobEffectInstance e) { return m_147207_(e, null); }
    public boolean m_21195_(MobEffect e) { return effects.remove(e) != null; }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public ItemStack m_21120_(InteractionHand h) { return hands[h.ordinal()]; }
    public void m_21008_(InteractionHand h, ItemStack s) { hands[h.ordinal()] = s; }
    public ItemStack m_21205_() { return hands[0]; }
    public ItemStack m_21206_() { return hands[1]; }
    public void m_6672_(InteractionHand h) {
        if (m_6117_() || m_21120_(h).m_41619_()) return;
        useItem = m_21120_(h);
        useLeft = useItem.m_41720_().m_8105_(useItem);
    }
    public boolean m_6117_() { return !useItem.m_41619_(); }
    public int m_21252_() { return m_6117_() ? useItem.m_41720_().m_8105_(useItem) - useLeft : 0; }
    public void m_21253_() {
        if (m_6117_()) useItem.m_41720_().m_5551_(useItem, level, this, useLeft);
        m_5810_();
    }
    public void m_5810_() { useItem = ItemStack.f_41583_; useLeft = 0; }
}
