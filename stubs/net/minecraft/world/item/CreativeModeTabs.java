// Stand-in of Minecraft.
package net.minecraft.world.item;
import net.minecraft.resources.*;
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = key("building_blocks"), f_256797_ = key("combat"), f_256968_ = key("ingredients");
    static ResourceKey<CreativeModeTab> key(String n) { return new ResourceKey<>(new ResourceLocation("minecraft", n)); }
}
