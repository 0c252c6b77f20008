// Stand-in of Minecraft.
package net.minecraft.server.level;
import net.minecraft.server.MinecraftServer;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public ServerPlayer(MinecraftServer s, ServerLevel l) { super(l); f_8924_ = s; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
