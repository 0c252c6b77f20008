// Stand-in of Minecraft.
package net.minecraft.network;
public class FriendlyByteBuf {
    final io.netty.buffer.ByteBuf buf;
    public FriendlyByteBuf(io.netty.buffer.ByteBuf b) { buf = b; }
    public FriendlyByteBuf m_130130_(int v) {
        for (; (v & -128) != 0; v >>>= 7) buf.writeByte(v & 127 | 128);
        buf.writeByte(v);
        return this;
    }
    public int m_130242_() {
        int v = 0, shift = 0, b;
        // No length limit; Minecraft throws after five VarInt bytes.
        do { b = buf.readByte(); v |= (b & 127) << shift; shift += 7; } while ((b & 128) != 0);
        return v;
    }
}
