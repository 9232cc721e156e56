/*
 * Client-only entry point that registers one renderer factory for each entity type taken from
 * EntityRegistry, twenty in all. Eleven types share class_953: vampireEntity, hearthEntity,
 * windEntity and the eight grenades. bubbleEntity uses BubbleRenderer, and each of the eight
 * arrows has its own renderer class. Each lambda builds a new renderer from the ctx it is given,
 * so registering creates no renderer by itself.
 */
package de.pelsatix.elementarystaffs.main

import de.pelsatix.elementarystaffs.entity.render.BubbleRenderer
import de.pelsatix.elementarystaffs.entity.render.arrow.DarkArrowRenderer
import de.pelsatix.elementarystaffs.entity.render.arrow.ElectricArrowRenderer
import de.pelsatix.elementarystaffs.entity.render.arrow.FireArrowRenderer
import de.pelsatix.elementarystaffs.entity.render.arrow.IceArrowRenderer
import de.pelsatix.elementarystaffs.entity.render.arrow.LifeArrowRenderer
import de.pelsatix.elementarystaffs.entity.render.arrow.PoisonArrowRenderer
import de.pelsatix.elementarystaffs.entity.render.arrow.WaterArrowRenderer
import de.pelsatix.elementarystaffs.entity.render.arrow.WindArrowRenderer
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.class_953

@Environment(value=EnvType.CLIENT)
class ElementaryStaffsClient : ClientModInitializer {

    /**
     * This method gives no renderer factory to an entity type added to EntityRegistry unless that
     * type also gets its own register line here.
     */
    override fun onInitializeClient() {

        EntityRendererRegistry.register(EntityRegistry.vampireEntity) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.hearthEntity) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.windEntity) { ctx -> class_953(ctx) }
        // This is the only non-arrow type with a renderer class of its own.
        EntityRendererRegistry.register(EntityRegistry.bubbleEntity) { ctx -> BubbleRenderer(ctx) }
        EntityRendererRegistry.register(EntityRegistry.darkGrenade) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.electricGrenade) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.fireGrenade) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.iceGrenade) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.lifeGrenade) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.poisonGrenade) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.waterGrenade) { ctx -> class_953(ctx) }
        EntityRendererRegistry.register(EntityRegistry.windGrenade) { ctx -> class_953(ctx) }
        // Each arrow line pairs an arrow type with the renderer class that carries the same
        // element name.
        EntityRendererRegistry.register(EntityRegistry.darkArrow) { ctx -> DarkArrowRenderer(ctx) }
        EntityRendererRegistry.register(EntityRegistry.electricArrow) { ctx -> ElectricArrowRenderer(ctx) }
        EntityRendererRegistry.register(EntityRegistry.fireArrow) { ctx -> FireArrowRenderer(ctx) }
        EntityRendererRegistry.register(EntityRegistry.iceArrow) { ctx -> IceArrowRenderer(ctx) }
        EntityRendererRegistry.register(EntityRegistry.lifeArrow) { ctx -> LifeArrowRenderer(ctx) }
        EntityRendererRegistry.register(EntityRegistry.poisonArrow) { ctx -> PoisonArrowRenderer(ctx) }
        EntityRendererRegistry.register(EntityRegistry.waterArrow) { ctx -> WaterArrowRenderer(ctx) }
        EntityRendererRegistry.register(EntityRegistry.windArrow) { ctx -> WindArrowRenderer(ctx) }

    }

}
