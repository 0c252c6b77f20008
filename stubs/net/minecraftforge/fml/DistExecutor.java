// Stand-in of Forge.
package net.minecraftforge.fml;
import net.minecraftforge.api.distmarker.Dist;
public class DistExecutor {
    /**
     * Runs only for CLIENT, whatever the actual side, unlike Forge.
     */
    public static void safeRunWhenOn(Dist d, java.util.function.Supplier<SafeRunnable> r) { if (d == Dist.CLIENT) r.get().run(); }
    public interface SafeRunnable extends Runnable, java.io.Serializable {}
}
