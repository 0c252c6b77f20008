/*
 * A client-to-server message carrying one ability number. encode writes it with m_130130_ and
 * decode reads it with the matching m_130242_; the two must stay paired or the bytes won't line
 * up. handle passes the number, with the sending player, to WandAbilityManager.
 */
package calvifen.wandsandroses.network;

import calvifen.wandsandroses.item.WandAbilityManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record WandAbilityPacket(int ability) {
    public static void encode(WandAbilityPacket packet, FriendlyByteBuf buffer) {
        buffer.m_130130_(packet.ability);
    }

    public static WandAbilityPacket decode(FriendlyByteBuf buffer) {
        return new WandAbilityPacket(buffer.m_130242_());
    }

    // consumerMainThread already runs this on the server thread.
    public static void handle(WandAbilityPacket packet, Supplier<NetworkEvent.Context> context) {
        ServerPlayer sender = context.get().getSender();
        // A packet with no sending player is ignored.
        if (sender != null) {
            WandAbilityManager.handleAbility(sender, packet.ability);
        }
    }
}
