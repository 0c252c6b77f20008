// Stand-in of Forge.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
public class LivingEvent extends net.minecraftforge.eventbus.api.Event {
    final LivingEntity entity;
    public LivingEvent(LivingEntity e) { entity = e; }
    public LivingEntity getEntity() { return entity; }
}
