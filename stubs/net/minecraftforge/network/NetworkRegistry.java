// Stand-in of Forge.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraftforge.network.simple.SimpleChannel;
public class NetworkRegistry {
    /**
     * Every argument is ignored, so no Forge version check happens.
     */
    public static class ChannelBuilder {
        public static ChannelBuilder named(net.minecraft.resources.ResourceLocation n) { return new ChannelBuilder(); }
        public ChannelBuilder networkProtocolVersion(Supplier<String> v) { return this; }
        public ChannelBuilder clientAcceptedVersions(Predicate<String> p) { return this; }
        public ChannelBuilder serverAcceptedVersions(Predicate<String> p) { return this; }
        public SimpleChannel simpleChannel() { return new SimpleChannel(); }
    }
}
