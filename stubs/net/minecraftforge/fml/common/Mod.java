// Stand-in of Forge.
package net.minecraftforge.fml.common;
public @interface Mod {
    String value();
    /**
     * No element has a default here, unlike Forge.
     */
    @interface EventBusSubscriber {
        String modid();
        net.minecraftforge.api.distmarker.Dist[] value();
        Bus bus();
        enum Bus { FORGE, MOD }
    }
}
