package calvifen.wandsandroses.client;

import calvifen.wandsandroses.WandsAndRoses;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

// The inherited render draws only a name tag, which an entity shown by its particles lacks.
public class NoopEntityRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Required by the base class; this renderer never draws the returned texture.
     */
    @Override
    public ResourceLocation m_5478_(T entity) {
        // Never bound, but a renderer must name one.
        return WandsAndRoses.id("textures/entity/magic_thistle.png");
    }
}
