// Stand-in of Minecraft.
package net.minecraft.world.entity.animal.goat;
import net.minecraft.world.entity.*;
public class Goat extends Mob {
    public Goat(EntityType<? extends Goat> t, net.minecraft.world.level.Level l) { super(t, l); }
}
