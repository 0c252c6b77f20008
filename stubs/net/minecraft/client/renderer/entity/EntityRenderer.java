// Stand-in of Minecraft.
package net.minecraft.client.renderer.entity;
public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    /**
     * Ignores the context, from which Minecraft's renderer takes its dispatcher and font.
     */
    protected EntityRenderer(EntityRendererProvider.Context c) {}
    public abstract net.minecraft.resources.ResourceLocation m_5478_(T e);
}
