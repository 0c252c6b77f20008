// Stand-in of Forge.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
public class FMLCommonSetupEvent extends net.minecraftforge.eventbus.api.Event {
    public final List<Runnable> queuedWork = new ArrayList<>();
    /**
     * Work only joins queuedWork; Forge runs it itself after setup.
     */
    public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable r) { return java.util.concurrent.CompletableFuture.runAsync(r, queuedWork::add); }
}
