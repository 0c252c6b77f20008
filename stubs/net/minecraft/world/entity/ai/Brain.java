// Stand-in of Minecraft.
package net.minecraft.world.entity.ai;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
public class Brain<E extends net.minecraft.world.entity.LivingEntity> {
    final java.util.Map<MemoryModuleType<?>, Object> memories = new java.util.HashMap<>();
    public <U> void m_21879_(MemoryModuleType<U> t, U v) { memories.put(t, v); }
}
