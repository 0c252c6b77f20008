// Stand-in of Minecraft.
package net.minecraft.server.level;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
public class ServerPlayerGameMode {
    public InteractionResult m_6261_(ServerPlayer p, net.minecraft.world.level.Level l, ItemStack s, InteractionHand h) {
        // No spectator check; Minecraft returns PASS for spectators first.
        if (p.m_36335_().m_41519_(s.m_41720_())) return InteractionResult.PASS;
        var r = s.m_41720_().m_7203_(l, p, h);
        p.m_21008_(h, r.m_19095_());
        return r.m_19089_();
    }
}
