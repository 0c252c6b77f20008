// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.memory;
public class MemoryModuleType<U> {
    public static final MemoryModuleType<Integer> f_148202_ = new MemoryModuleType<>();
}
