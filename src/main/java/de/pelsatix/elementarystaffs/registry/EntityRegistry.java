/*
 * Registers the mod's projectile entity types in the class_7923.field_41177 registry under the
 * elementary-staffs namespace, each as a static final field. The fields are set when the class
 * initializes, so the first access to any static member runs every registration in declaration
 * order. Arrow types go through createArrow and grenade types through createThrow, while four more
 * are built inline. All of them use group class_1311.field_17715 and a size from
 * method_18385(0.5f, 0.5f). Each field holds the same type object that was registered.
 */
package de.pelsatix.elementarystaffs.registry;

import de.pelsatix.elementarystaffs.entity.projectile.BubbleEntity;
import de.pelsatix.elementarystaffs.entity.projectile.HearthEntity;
import de.pelsatix.elementarystaffs.entity.projectile.VampireEntity;
import de.pelsatix.elementarystaffs.entity.projectile.WindEntity;
import de.pelsatix.elementarystaffs.entity.projectile.arrow.DarkArrowEntity;
import de.pelsatix.elementarystaffs.entity.projectile.arrow.ElectricArrowEntity;
import de.pelsatix.elementarystaffs.entity.projectile.arrow.FireArrowEntity;
import de.pelsatix.elementarystaffs.entity.projectile.arrow.IceArrowEntity;
import de.pelsatix.elementarystaffs.entity.projectile.arrow.LifeArrowEntity;
import de.pelsatix.elementarystaffs.entity.projectile.arrow.PoisonArrowEntity;
import de.pelsatix.elementarystaffs.entity.projectile.arrow.WaterArrowEntity;
import de.pelsatix.elementarystaffs.entity.projectile.arrow.WindArrowEntity;
import de.pelsatix.elementarystaffs.entity.projectile.grenade.DarkGrenadeEntity;
import de.pelsatix.elementarystaffs.entity.projectile.grenade.ElectricGrenadeEntity;
import de.pelsatix.elementarystaffs.entity.projectile.grenade.FireGrenadeEntity;
import de.pelsatix.elementarystaffs.entity.projectile.grenade.IceGrenadeEntity;
import de.pelsatix.elementarystaffs.entity.projectile.grenade.LifeGrenadeEntity;
import de.pelsatix.elementarystaffs.entity.projectile.grenade.PoisonGrenadeEntity;
import de.pelsatix.elementarystaffs.entity.projectile.grenade.WaterGrenadeEntity;
import de.pelsatix.elementarystaffs.entity.projectile.grenade.WindGrenadeEntity;

import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1738;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class EntityRegistry {

    /* Projectiles */
    public static final class_1299<VampireEntity> vampireEntity = class_2378.method_10230(class_7923.field_41177, new class_2960("elementary-staffs", "vampire"), FabricEntityTypeBuilder.<VampireEntity>create(class_1311.field_17715, VampireEntity::new).dimensions(class_4048.method_18385(0.5f, 0.5f)).build());
    /**
     * Like vampire above, this type is built inline with the same group and size that createThrow
     * uses and no tracking settings. The result matches a createThrow type registered as "hearth".
     */
    public static final class_1299<HearthEntity> hearthEntity = class_2378.method_10230(class_7923.field_41177, new class_2960("elementary-staffs", "hearth"), FabricEntityTypeBuilder.<HearthEntity>create(class_1311.field_17715, HearthEntity::new).dimensions(class_4048.method_18385(0.5f, 0.5f)).build());
    public static final class_1299<BubbleEntity> bubbleEntity = class_2378.method_10230(class_7923.field_41177, new class_2960("elementary-staffs", "bubble"), FabricEntityTypeBuilder.<BubbleEntity>create(class_1311.field_17715, BubbleEntity::new).dimensions(class_4048.method_18385(0.5f, 0.5f)).build());
    /**
     * This is registered as plain "wind", so its id is distinct from "arrow/wind" and
     * "grenade/wind".
     */
    public static final class_1299<WindEntity> windEntity = class_2378.method_10230(class_7923.field_41177, new class_2960("elementary-staffs", "wind"), FabricEntityTypeBuilder.<WindEntity>create(class_1311.field_17715, WindEntity::new).dimensions(class_4048.method_18385(0.5f, 0.5f)).build());

    /**
     * register prefixes each name with the namespace, so "arrow/dark" becomes
     * elementary-staffs:arrow/dark. The path prefix keeps all arrow types under one folder-like
     * name.
     */
    public static final class_1299<DarkArrowEntity> darkArrow = register("arrow/dark", createArrow(DarkArrowEntity::new));
    public static final class_1299<ElectricArrowEntity> electricArrow = register("arrow/electric", createArrow(ElectricArrowEntity::new));
    public static final class_1299<FireArrowEntity> fireArrow = register("arrow/fire", createArrow(FireArrowEntity::new));
    public static final class_1299<IceArrowEntity> iceArrow = register("arrow/ice", createArrow(IceArrowEntity::new));
    public static final class_1299<LifeArrowEntity> lifeArrow = register("arrow/life", createArrow(LifeArrowEntity::new));
    public static final class_1299<PoisonArrowEntity> poisonArrow = register("arrow/poison", createArrow(PoisonArrowEntity::new));
    public static final class_1299<WaterArrowEntity> waterArrow = register("arrow/water", createArrow(WaterArrowEntity::new));
    public static final class_1299<WindArrowEntity> windArrow = register("arrow/wind", createArrow(WindArrowEntity::new));

    /**
     * Grenades use createThrow, so unlike the arrows above they set no tracking range or update
     * rate.
     */
    public static final class_1299<DarkGrenadeEntity> darkGrenade = register("grenade/dark", createThrow(DarkGrenadeEntity::new));
    public static final class_1299<ElectricGrenadeEntity> electricGrenade = register("grenade/electric", createThrow(ElectricGrenadeEntity::new));
    public static final class_1299<FireGrenadeEntity> fireGrenade = register("grenade/fire", createThrow(FireGrenadeEntity::new));
    public static final class_1299<IceGrenadeEntity> iceGrenade = register("grenade/ice", createThrow(IceGrenadeEntity::new));
    public static final class_1299<LifeGrenadeEntity> lifeGrenade = register("grenade/life", createThrow(LifeGrenadeEntity::new));
    public static final class_1299<PoisonGrenadeEntity> poisonGrenade = register("grenade/poison", createThrow(PoisonGrenadeEntity::new));
    public static final class_1299<WaterGrenadeEntity> waterGrenade = register("grenade/water", createThrow(WaterGrenadeEntity::new));
    public static final class_1299<WindGrenadeEntity> windGrenade = register("grenade/wind", createThrow(WindGrenadeEntity::new));

    /**
     * Registers the given type under elementary-staffs:name and returns that same type. This lets
     * each field be built and registered in one expression.
     */
    public static <T extends class_1297> class_1299<T> register(String name, class_1299<T> type) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("elementary-staffs", name), type);
    }

    /**
     * Only builds a type; nothing is registered until the result is passed to register. The
     * factory is an entity constructor reference, for example DarkGrenadeEntity::new.
     */
    public static <T extends class_1297> class_1299<T> createThrow(class_1299.class_4049<T> factory) {
        return FabricEntityTypeBuilder.create(class_1311.field_17715, factory).dimensions(class_4048.method_18385(0.5f, 0.5f)).build();
    }

    /**
     * Differs from createThrow only in the two tracking settings below; the group and size are the
     * same.
     */
    public static <T extends class_1297> class_1299<T> createArrow(class_1299.class_4049<T> factory) {
        // Arrows are tracked within 4 chunks and sent updates every 20 ticks, which is once a
        // second at the standard 20 ticks per second.
        return FabricEntityTypeBuilder.create(class_1311.field_17715, factory).dimensions(class_4048.method_18385(0.5f, 0.5f)).trackRangeChunks(4).trackedUpdateRate(20).build();
    }

    private void he() {
        Map.of(class_1738.class_8051.field_41934, 150);
    }
}
