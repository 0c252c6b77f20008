/*
 * Declares the mod's sixteen particle types on a deferred register under the mod's id; each is a
 * plain type with no options, built only when the register fires. Bolts, the jinx effect and the
 * charge visuals send them from the server, and each needs a client provider that gives it a
 * colour; ClientTest checks that all sixteen render in distinct colours.
 */
package calvifen.wandsandroses.particle;

import calvifen.wandsandroses.WandsAndRoses;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModParticles {
    /**
     * Nothing is registered until this register is attached to the mod bus.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, WandsAndRoses.MOD_ID);

    public static final RegistryObject<SimpleParticleType> ROSE_GLOW = register("rose_glow"),
            TOXIC_GLOW = register("toxic_glow"),
            SCORCHING_GLOW = register("scorching_glow"),
            SCORCHING_CHARGED_GLOW = register("scorching_charged_glow"),
            SCORCHING_FULL_CHARGE_GLOW = register("scorching_full_charge_glow"),
            FREEZING_GLOW = register("freezing_glow"),
            FREEZING_CHARGED_GLOW = register("freezing_charged_glow"),
            FREEZING_FULL_CHARGE_GLOW = register("freezing_full_charge_glow"),
            JINX_BUBBLE = register("jinx_bubble"),
            JINX_GLOW = register("jinx_glow"),
            JINX_WHITE_GLOW = register("jinx_white_glow"),
            SCORCHING_CHARGE_GLOW = register("scorching_charge_glow"),
            SCORCHING_FULL_CHARGE_CORE = register("scorching_full_charge_core"),
            FREEZING_CHARGE_GLOW = register("freezing_charge_glow"),
            FREEZING_FULL_CHARGE_CORE = register("freezing_full_charge_core"),
            JINX_CHARGE_GLOW = register("jinx_charge_glow");

    // Cosmetic, so not exempt from the player's particle setting.
    private static RegistryObject<SimpleParticleType> register(String name) {
        return PARTICLES.register(name, () -> new SimpleParticleType(false));
    }
}
