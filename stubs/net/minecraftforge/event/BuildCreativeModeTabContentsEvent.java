// Stand-in of Forge.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event {
    final ResourceKey<CreativeModeTab> tabKey;
    final List<ItemStack> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> k) { tabKey = k; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    public List<ItemStack> getEntries() { return entries; }
    public void m_246326_(net.minecraft.world.level.ItemLike i) { entries.add(new ItemStack(i)); }
}
