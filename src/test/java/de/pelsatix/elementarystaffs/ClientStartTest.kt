/*
 * Checks the client rendering setup after TestHost.start. Every entity type in the mod's namespace
 * must have a factory in EntityRendererRegistry, arrow types map to per-kind renderer classes with
 * their own shipped textures, and the bubble renderer scales and lifts with a passenger. renderer
 * looks up a type's factory and builds it with a new context, so each call yields its own renderer
 * instance.
 */
package de.pelsatix.elementarystaffs

import de.pelsatix.elementarystaffs.entity.render.BubbleRenderer
import de.pelsatix.elementarystaffs.main.ElementaryStaffs
import de.pelsatix.elementarystaffs.registry.EntityRegistry
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1665
import net.minecraft.class_1937
import net.minecraft.class_2960
import net.minecraft.class_4587
import net.minecraft.class_5617
import net.minecraft.class_7923
import net.minecraft.class_876
import net.minecraft.class_953
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ClientStartTest {
    init { TestHost.start() }

    private fun renderer(type: class_1299<*>) = EntityRendererRegistry.entries()[type]!!.create(class_5617.class_5618())

    @Test
    fun `client start gives each entity type a factory building the renderer the client code names`() {
        val ids = class_7923.field_41177.method_10235().filter { it.method_12836() == ElementaryStaffs.modId }
        // Exactly 20 entity ids carry the mod's namespace. The renderer registry's keys must be
        // that same set of types, with none missing and none extra.
        assertEquals(20, ids.size)
        assertEquals(ids.map { class_7923.field_41177.method_10223(it) }.toSet(), EntityRendererRegistry.entries().keys)
        for (id in ids) {
            val path = id.method_12832()
            val expected = when {
                path == "bubble" -> BubbleRenderer::class.java
                // An arrow path loses its six-character arrow/ prefix and has its first letter
                // raised. For example, arrow/ice resolves to render.arrow.IceArrowRenderer, and
                // any type that is neither bubble nor an arrow must get class_953.
                path.startsWith("arrow/") -> Class.forName(
                    "de.pelsatix.elementarystaffs.entity.render.arrow.${path.substring(6).replaceFirstChar { it.uppercase() }}ArrowRenderer")
                else -> class_953::class.java
            }
            assertEquals(expected, renderer(class_7923.field_41177.method_10223(id)!!).javaClass, path)
        }
    }

    @Test
    fun `each arrow renderer names its own texture, and the image ships`() {
        for (kind in listOf("dark", "electric", "fire", "ice", "life", "poison", "water", "wind")) {
            val type = TestHost.registered(class_7923.field_41177, "arrow/$kind")
            @Suppress("UNCHECKED_CAST")
            val texture = (renderer(type) as class_876<class_1665>).method_3931(type.method_5883(class_1937()) as class_1665)
            assertEquals(class_2960(ElementaryStaffs.modId, "textures/entity/arrow/$kind.png"), texture)
            val image = javaClass.classLoader.getResource("assets/${texture.method_12836()}/${texture.method_12832()}")!!.readBytes()
            // In the PNG format, bytes 1 to 3 of the file spell PNG after the first signature
            // byte. This confirms the resource is a PNG image rather than only that it exists.
            assertEquals("PNG", String(image, 1, 3), kind)
        }
    }

    @Test
    fun `bubble renderer grows and lifts with its passenger`() {
        val world = class_1937()
        val bubble = EntityRegistry.bubbleEntity.method_5883(world)
        val renderer = renderer(EntityRegistry.bubbleEntity) as BubbleRenderer
        renderer.method_3936(bubble, 0f, 0f, class_4587(), null, 0)
        // With no passenger the bubble is not moved and keeps its base scale of 1.5 on every axis.
        assertArrayEquals(doubleArrayOf(0.0, 0.0, 0.0), renderer.lastTranslation)
        assertArrayEquals(floatArrayOf(1.5f, 1.5f, 1.5f), renderer.lastScale)

        // A fresh living entity mounts the bubble, and the second render must account for its
        // height.
        class_1309(world).method_5804(bubble)
        renderer.method_3936(bubble, 0f, 0f, class_4587(), null, 0)
        // a passenger 1.8 tall: lifted 1.8 / 3, scale 4 + 1.8
        assertArrayEquals(doubleArrayOf(0.0, 0.6, 0.0), renderer.lastTranslation, 1e-6)
        assertArrayEquals(floatArrayOf(5.8f, 5.8f, 5.8f), renderer.lastScale, 1e-6f)
    }
}
