// Stand-in of Forge.
package net.minecraftforge.event;
public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public final Phase phase;
    TickEvent(Phase p) { phase = p; }
    public enum Phase { START, END }
    public static class ServerTickEvent extends TickEvent {
        final net.minecraft.server.MinecraftServer server;
        public ServerTickEvent(Phase p, net.minecraft.server.MinecraftServer s) { super(p); server = s; }
        public net.minecraft.server.MinecraftServer getServer() { return server; }
    }
}
