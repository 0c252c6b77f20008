// Stand-in of Forge.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent.Context;
public class SimpleChannel {
    final Map<Integer, MessageBuilder<?>> messages = new HashMap<>();
    public <M> MessageBuilder<M> messageBuilder(Class<M> t, int id) { return new MessageBuilder<>(t, id); }
    /**
     * Unlike Forge, nothing is sent: the message is encoded, decoded and handled at once on the
     * calling thread, with the sender found by the local player's UUID.
     */
    public void sendToServer(Object msg) {
        var buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        for (var m : messages.values()) if (m.type.isInstance(msg)) m.encode(msg, buf);
        var local = net.minecraft.client.Minecraft.m_91087_().f_91074_;
        ServerPlayer sender = null;
        for (var l : local.m_9236_().m_7654_().m_129785_()) if (l.m_8791_(local.m_20148_()) instanceof ServerPlayer p) sender = p;
        messages.get(buf.m_130242_()).handle(buf, new Context(sender));
    }
    public class MessageBuilder<M> {
        final Class<M> type;
        final int id;
        BiConsumer<M, FriendlyByteBuf> encoder;
        Function<FriendlyByteBuf, M> decoder;
        BiConsumer<M, Supplier<Context>> consumer;
        MessageBuilder(Class<M> t, int i) { type = t; id = i; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> e) { encoder = e; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> d) { decoder = d; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<Context>> c) { consumer = c; return this; }
        public void add() { messages.put(id, this); }
        void encode(Object msg, FriendlyByteBuf buf) { encoder.accept(type.cast(msg), buf.m_130130_(id)); }
        void handle(FriendlyByteBuf buf, Context c) { consumer.accept(decoder.apply(buf), () -> c); }
    }
}
