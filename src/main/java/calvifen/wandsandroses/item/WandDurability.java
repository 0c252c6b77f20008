/*
 * Keeps wand stacks from breaking: damageWithoutBreaking caps damage one below the maximum and
 * isUnusable reports a stack at that cap, while a true SecretNetheriteUpgrade boolean in the
 * stack's tag exempts it from both.
 */
package calvifen.wandsandroses.item;

import net.minecraft.world.item.ItemStack;

public final class WandDurability {
    public static final String SECRET_NETHERITE_UPGRADE_TAG = "SecretNetheriteUpgrade";

    private WandDurability() {
    }

    public static boolean isUnusable(ItemStack stack) {
        if (hasSecretNetheriteUpgrade(stack)) {
            return false;
        }

        return stack.m_41763_() && stack.m_41773_() >= stack.m_41776_() - 1;
    }

    /**
     * Custom damage policy: wands can lose durability but should never break.
     */
    public static void damageWithoutBreaking(ItemStack stack, int amount) {
        if (!stack.m_41763_() || hasSecretNetheriteUpgrade(stack)) {
            return;
        }

        // With a maximum of 250, damage 240 plus 20 stops at 249, which isUnusable then reports.
        stack.m_41721_(Math.min(stack.m_41776_() - 1, stack.m_41773_() + amount));
    }

    public static boolean hasSecretNetheriteUpgrade(ItemStack stack) {
        return stack.m_41782_() && stack.m_41783_().m_128471_(SECRET_NETHERITE_UPGRADE_TAG);
    }
}
