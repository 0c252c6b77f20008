/*
 * Declares the mod's items on the shared item register: six petal items with default properties
 * and five wands with 500 durability each. The rose and toxic wands are plain wands that shoot
 * ROSE or TOXIC bolts with 20 shots. The scorching, freezing and jinxing wands are charged wands
 * with 20 shots, 8 damage when charged and 14 when full; jinxing uses 8 for both and also gets a
 * 20-tick JINX_CHARGE_TICKS. isWand is how the upgrade recipe recognises a wand.
 */
package calvifen.wandsandroses.item;

import calvifen.wandsandroses.WandsAndRoses;

import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    private static final int DURABILITY = 500;
    private static final int SHOTS = 20;
    private static final float CHARGED_DAMAGE = 8.0f;
    private static final float FULL_DAMAGE = 14.0f;
    private static final int JINX_CHARGE_TICKS = 20;

    /**
     * Each field is a deferred entry: the item is built by its supplier only when the register
     * fires, so calling get() before then finds no item.
     */
    public static final RegistryObject<Item> ROSE_PETALS = petals("rose_petals"),
            PURPLE_DYED_PETALS = petals("purple_dyed_petals"),
            IMBUED_PURPUR_PETALS = petals("imbued_purpur_petals"),
            RUINED_PETALS = petals("ruined_petals"),
            PETALS_OF_THE_AFTERLIFE = petals("petals_of_the_afterlife"),
            IMBUED_ROSE_PETALS = petals("imbued_rose_petals"),
            ROSE_WAND = wand("rose_wand", p -> new BaseWandItem(p, MagicThistleKind.ROSE, SHOTS)),
            TOXIC_TROUBLE = wand("toxic_trouble", p -> new BaseWandItem(p, MagicThistleKind.TOXIC, SHOTS)),
            SCORCHING_SCEPTER = wand("scorching_scepter",
                    p -> new ChargedWandItem(p, MagicThistleKind.SCORCHING, SHOTS, CHARGED_DAMAGE, FULL_DAMAGE)),
            WAND_OF_FREEZING = wand("wand_of_freezing",
                    p -> new ChargedWandItem(p, MagicThistleKind.FREEZING, SHOTS, CHARGED_DAMAGE, FULL_DAMAGE)),
            // Single-stage: it never fires a full shot.
            STAFF_OF_JINXING = wand("staff_of_jinxing",
                    p -> new ChargedWandItem(p, MagicThistleKind.JINX, SHOTS, CHARGED_DAMAGE, CHARGED_DAMAGE, JINX_CHARGE_TICKS));

    // Loading this class fills ITEMS: it must run before ITEMS is attached.
    public static void register() {
    }

    /**
     * Any BaseWandItem subclass counts, so charged wands pass too; the petals do not.
     */
    public static boolean isWand(Item item) {
        return item instanceof BaseWandItem;
    }

    private static RegistryObject<Item> petals(String name) {
        return WandsAndRoses.ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    // Durability also stacks it to one (the game refuses a stack size on a damageable item).
    private static RegistryObject<Item> wand(String name, Function<Item.Properties, Item> wand) {
        // The supplier builds a fresh Properties each time it runs, so no two wands share one.
        return WandsAndRoses.ITEMS.register(name, () -> wand.apply(new Item.Properties().m_41503_(DURABILITY)));
    }
}
