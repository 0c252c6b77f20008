// Stand-in of Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
public class MinecraftServer {
    public final List<ServerLevel> levels = new ArrayList<>();
    int tickCount;
    public int m_129921_() { return tickCount; }
    public Iterable<ServerLevel> m_129785_() { return levels; }
    public void m_5705_(java.util.function.BooleanSupplier h) {
        EVENT_BUS.post(new ServerTickEvent(Phase.START, this));
        levels.forEach(l -> l.m_8793_(h));
        EVENT_BUS.post(new ServerTickEvent(Phase.END, this));
        // Raised after the levels tick; Minecraft raises it before ticking them.
        tickCount++;
    }
}
