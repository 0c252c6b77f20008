// Stand-in of Forge.
package net.minecraftforge.network;
public class NetworkEvent {
    /**
     * Holds only the sender, without Forge's enqueueWork or setPacketHandled.
     */
    public record Context(net.minecraft.server.level.ServerPlayer getSender) {}
}
