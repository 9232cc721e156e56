/*
 * Sets up the mod once at load: onInitialize makes registration calls for an enchantment, items,
 * two sounds and five creative tabs, then hooks a loot-table modifier and an attack callback. Item
 * and sound instances are built when the object is first initialized and kept in fields and
 * name-keyed maps, so the tab lambdas and other code reach the same instances that were
 * registered. Order inside onInitialize matters: each entity-class map is filled before the loop
 * that builds items from it, and all items are registered before any tab lambda reads them. The
 * attack callback reads the shared config and appends to allowedDamage.
 */
package de.pelsatix.elementarystaffs.main

import de.pelsatix.elementarystaffs.armor.CustomArmorMaterials
import de.pelsatix.elementarystaffs.config.manager.ConfigManager
import de.pelsatix.elementarystaffs.enchantment.CustomEnchantments
import de.pelsatix.elementarystaffs.enchantment.MagicalPower
import de.pelsatix.elementarystaffs.entity.projectile.arrow.DarkArrowEntity
import de.pelsatix.elementarystaffs.entity.projectile.arrow.ElectricArrowEntity
import de.pelsatix.elementarystaffs.entity.projectile.arrow.FireArrowEntity
import de.pelsatix.elementarystaffs.entity.projectile.arrow.IceArrowEntity
import de.pelsatix.elementarystaffs.entity.projectile.arrow.LifeArrowEntity
import de.pelsatix.elementarystaffs.entity.projectile.arrow.PoisonArrowEntity
import de.pelsatix.elementarystaffs.entity.projectile.arrow.WaterArrowEntity
import de.pelsatix.elementarystaffs.entity.projectile.arrow.WindArrowEntity
import de.pelsatix.elementarystaffs.entity.projectile.grenade.DarkGrenadeEntity
import de.pelsatix.elementarystaffs.entity.projectile.grenade.ElectricGrenadeEntity
import de.pelsatix.elementarystaffs.entity.projectile.grenade.FireGrenadeEntity
import de.pelsatix.elementarystaffs.entity.projectile.grenade.IceGrenadeEntity
import de.pelsatix.elementarystaffs.entity.projectile.grenade.LifeGrenadeEntity
import de.pelsatix.elementarystaffs.entity.projectile.grenade.PoisonGrenadeEntity
import de.pelsatix.elementarystaffs.entity.projectile.grenade.WaterGrenadeEntity
import de.pelsatix.elementarystaffs.entity.projectile.grenade.WindGrenadeEntity
import de.pelsatix.elementarystaffs.item.ArrowItemBase
import de.pelsatix.elementarystaffs.item.FireMedallion
import de.pelsatix.elementarystaffs.item.GrenadeBase
import de.pelsatix.elementarystaffs.item.HeadbandArmor
import de.pelsatix.elementarystaffs.item.PyroAmulet
import de.pelsatix.elementarystaffs.item.StaffBase
import de.pelsatix.elementarystaffs.item.impl.DarknessStaff
import de.pelsatix.elementarystaffs.item.impl.ElectricStaff
import de.pelsatix.elementarystaffs.item.impl.FireStaff
import de.pelsatix.elementarystaffs.item.impl.HealStaff
import de.pelsatix.elementarystaffs.item.impl.IceStaff
import de.pelsatix.elementarystaffs.item.impl.PoisonStaff
import de.pelsatix.elementarystaffs.item.impl.WaterStaff
import de.pelsatix.elementarystaffs.item.impl.WindStaff
import de.pelsatix.elementarystaffs.registry.EntityRegistry

import java.util.Locale
import java.util.UUID

import kotlin.math.max

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.player.AttackEntityCallback
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup
import net.fabricmc.fabric.api.loot.v2.LootTableEvents
import net.minecraft.class_1269
import net.minecraft.class_1304
import net.minecraft.class_141
import net.minecraft.class_1665
import net.minecraft.class_1741
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1887
import net.minecraft.class_1890
import net.minecraft.class_219
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_3414
import net.minecraft.class_3857
import net.minecraft.class_44
import net.minecraft.class_5321
import net.minecraft.class_55
import net.minecraft.class_5662
import net.minecraft.class_6880
import net.minecraft.class_7923
import net.minecraft.class_7924
import net.minecraft.class_83

/**
 * Being a Kotlin object, there is exactly one instance, and its fields are set once on first
 * access, before onInitialize runs.
 */
object ElementaryStaffs : ModInitializer {
    /**
     * Used as the namespace in every "$modId:..." id and every class_2960(modId, ...) in this
     * file.
     */
    const val modId = "elementary-staffs"

    // gemeinsame Instanzen (einmal erstellen, überall nutzen!)
    val config = ConfigManager()

    // gemeinsame Sounds
    val magicSound: class_3414 = class_3414.method_47908(class_2960(modId, "magic"))
    /**
     * Both sound instances are created here at object init with the same ids that onInitialize
     * later passes to registration at the sound lines below, so the two ids must stay in step.
     */
    val windSound: class_3414 = class_3414.method_47908(class_2960(modId, "wind"))


    // Items
    val vampireItem = class_1792(class_1792.class_1793())
    /**
     * Plain items with default settings; they get no id until onInitialize registers them under
     * special/.
     */
    val hearthItem = class_1792(class_1792.class_1793())
    val bubbleItem = class_1792(class_1792.class_1793())
    // === Loot-Table Keys ===
    private val essencesLootTableKey = class_5321.method_29179(
        class_7924.field_50079,
        class_2960("elementary-staffs","chests/essences")
    )

    /**
     * Both loot keys spell the namespace as a literal instead of using modId, so a change to modId
     * has to be made here too.
     */
    private val magicalPowerLootTableKey = class_5321.method_29179(
        class_7924.field_50079,
        class_2960("elementary-staffs","chests/magical_power")
    )

    // === Verzauberung registrieren ===
    private val magicalPowerKey: class_5321<class_1887> = CustomEnchantments.magicalPower

    /**
     * This single instance is the one registered under magicalPowerKey and the one used for
     * level lookups and books. A second instance would not match the registered entry.
     */
    val magicalPower: MagicalPower = MagicalPower()

    // === Items ===
    private val essences = arrayOf("magic", "darkness", "electric", "fire", "ice", "life", "poison", "water", "wind")
    /**
     * Each name here must also be a key that onInitialize puts into arrowEntitys, or the !! lookup
     * in the build loop throws a NullPointerException during init.
     */
    private val arrows = arrayOf("dark", "electric", "fire", "ice", "life", "poison", "water", "wind")
    /**
     * Same rule as arrows, against grenadeEntitys.
     */
    private val grenades = arrayOf("dark", "electric", "fire", "ice", "life", "poison", "water", "wind")

    /**
     * Maps an element name to the entity class handed to each arrow or grenade item; onInitialize
     * fills both maps.
     */
    private val arrowEntitys = hashMapOf<String, Class<out class_1665?>>()
    private val grenadeEntitys = hashMapOf<String, Class<out class_3857?>>()

    /**
     * Gear instances are created once here and the same objects are registered and listed in the
     * gear tab.
     */
    val fireMedallion: FireMedallion = FireMedallion()
    val pyroAmulet: PyroAmulet = PyroAmulet()
    val headbandMaterial: class_6880<class_1741> = CustomArmorMaterials.headbandMaterial
    private val headband: HeadbandArmor = HeadbandArmor()

    /**
     * Filled by the build loops in onInitialize. Being HashMaps, their values iterate in hash
     * order, not array order, so tab listings and each tab icon's first() follow that order.
     */
    val essenceMap = hashMapOf<String, class_1792>()
    val arrowMap = hashMapOf<String, class_1792>()
    val grenadeMap = hashMapOf<String, class_1792>()

    /**
     * Each qualifying headband hit appends the attacker's UUID; it is a list, so repeat hits add
     * duplicates, and nothing in this file removes entries.
     */
    val allowedDamage = ArrayList<UUID>()

    /**
     * Builds a stack of class_1802.field_8598 and applies the given enchantment at the given level
     * through method_7978; the shown body never returns null despite the nullable type.
     */
    private fun createEnchantment(enchantment: class_1887?, level: Int): class_1799? {
        val enchantedBook = class_1799(class_1802.field_8598)
        enchantedBook.method_7978(enchantment, level)
        return enchantedBook
    }
    // Main ModInitializer
    override fun onInitialize() {

        // Verzauberung
        class_2378.method_39197(class_7923.field_41176, magicalPowerKey, magicalPower)

        // Entity Registries
        EntityRegistry()

        // Armor Material
        CustomArmorMaterials.initialize()

        // Items registrieren
        // Staffs
        val staff = class_1792(class_1792.class_1793())
        // This base staff is a plain class_1792 rather than a StaffBase, so the staffs tab adds it
        // explicitly before its StaffBase loop.
        class_2378.method_10226(class_7923.field_41178, "$modId:staff", staff)
        class_2378.method_10226(class_7923.field_41178, "$modId:staff/darkness", DarknessStaff())
        class_2378.method_10226(class_7923.field_41178, "$modId:staff/electric", ElectricStaff())
        class_2378.method_10226(class_7923.field_41178, "$modId:staff/fire", FireStaff())
        class_2378.method_10226(class_7923.field_41178, "$modId:staff/ice", IceStaff())
        class_2378.method_10226(class_7923.field_41178, "$modId:staff/heal", HealStaff())
        class_2378.method_10226(class_7923.field_41178, "$modId:staff/poison", PoisonStaff())
        class_2378.method_10226(class_7923.field_41178, "$modId:staff/water", WaterStaff())
        class_2378.method_10226(class_7923.field_41178, "$modId:staff/wind", WindStaff())

        // Special Items
        class_2378.method_10226(class_7923.field_41178, "$modId:special/vampire", vampireItem)
        class_2378.method_10226(class_7923.field_41178, "$modId:special/hearth", hearthItem)
        class_2378.method_10226(class_7923.field_41178, "$modId:special/bubble", bubbleItem)

        class_2378.method_10226(class_7923.field_41178, "$modId:gear/fire_medallion", fireMedallion)
        class_2378.method_10226(class_7923.field_41178, "$modId:gear/headband_of_valor",headband)
        class_2378.method_10226(class_7923.field_41178, "$modId:gear/pyro_amulet",pyroAmulet)

        // Essences / Arrows / Grenades
        for (essence in essences) {
            // Each essence name gets its own new item with default settings, stored under that
            // name and registered as essence/<name>.
            val e = class_1792(class_1792.class_1793())
            essenceMap[essence] = e
            class_2378.method_10226(class_7923.field_41178, "$modId:essence/$essence", e)
        }
        // Must run before the arrow loop below, which looks each name up with !!.
        arrowEntitys["dark"] = DarkArrowEntity::class.java
        arrowEntitys["electric"] = ElectricArrowEntity::class.java
        arrowEntitys["fire"] = FireArrowEntity::class.java
        arrowEntitys["ice"] = IceArrowEntity::class.java
        arrowEntitys["life"] = LifeArrowEntity::class.java
        arrowEntitys["poison"] = PoisonArrowEntity::class.java
        arrowEntitys["water"] = WaterArrowEntity::class.java
        arrowEntitys["wind"] = WindArrowEntity::class.java

        for (arrow in arrows) {
            // The item receives the entity class for its element; e.g. "fire" yields an
            // ArrowItemBase built with FireArrowEntity.
            val a = ArrowItemBase(arrowEntitys[arrow]!!)
            arrowMap[arrow] = a
            class_2378.method_10226(class_7923.field_41178, "$modId:arrow/$arrow", a)
        }

        // Must run before the grenade loop below, for the same !! lookup.
        grenadeEntitys["dark"] = DarkGrenadeEntity::class.java
        grenadeEntitys["electric"] = ElectricGrenadeEntity::class.java
        grenadeEntitys["fire"] = FireGrenadeEntity::class.java
        grenadeEntitys["ice"] = IceGrenadeEntity::class.java
        grenadeEntitys["life"] = LifeGrenadeEntity::class.java
        grenadeEntitys["poison"] = PoisonGrenadeEntity::class.java
        grenadeEntitys["water"] = WaterGrenadeEntity::class.java
        grenadeEntitys["wind"] = WindGrenadeEntity::class.java

        for (grenade in grenades) {
            val g = GrenadeBase(grenadeEntitys[grenade]!!)
            grenadeMap[grenade] = g
            class_2378.method_10226(class_7923.field_41178, "$modId:grenade/$grenade", g)
        }

        // Sounds
        class_2378.method_10226(class_7923.field_41172, "$modId:magic", magicSound)
        // Registers the sound objects created at object init under the same ids they were built
        // with.
        class_2378.method_10226(class_7923.field_41172, "$modId:wind", windSound)

        // Creative Inventar Gruppen

        // STAFFS
        val staffs = FabricItemGroup.builder()
            .method_47320 { class_1799(staff) }
            .method_47321(class_2561.method_43471("itemGroup.elementary-staffs.staffs"))
            .method_47317 { _, itemStacks ->
                itemStacks.method_45421(staff)

                // Scans field_41178 for every entry that is a StaffBase, so any registered
                // StaffBase item appears here without its own line; the loop variable shadows the
                // outer staff.
                for (staff in class_7923.field_41178.filterIsInstance<StaffBase>()) {
                    itemStacks.method_45421(staff)
                }

                // Adds three enchanted-book stacks of magicalPower at levels 1, 2 and 3, each
                // built by createEnchantment.
                itemStacks.method_45420(createEnchantment(magicalPower, 1))
                itemStacks.method_45420(createEnchantment(magicalPower, 2))
                itemStacks.method_45420(createEnchantment(magicalPower, 3))
            }
            .method_47324()

        // ESSENCES
        val essenceGroup = FabricItemGroup.builder()
            .method_47320 { class_1799(essenceMap.values.first()) }
            .method_47321(class_2561.method_43471("itemGroup.elementary-staffs.essences"))
            .method_47317 { _, itemStacks ->
                for (essence in essenceMap.values) {
                    // A new stack is made for each essence item on every run of the entries
                    // lambda.
                    itemStacks.method_45420(class_1799(essence))
                }
            }
            .method_47324()

        // ARROWS
        val arrowGroup = FabricItemGroup.builder()
            .method_47320 { class_1799(arrowMap.values.first()) }
            .method_47321(class_2561.method_43471("itemGroup.elementary-staffs.arrows"))
            .method_47317 { _, itemStacks ->
                for (arrow in arrowMap.values) {
                    itemStacks.method_45420(class_1799(arrow))
                }
            }
            .method_47324()

        // GRENADES
        val grenadeGroup = FabricItemGroup.builder()
            .method_47320 { class_1799(grenadeMap.values.first()) }
            .method_47321(class_2561.method_43471("itemGroup.elementary-staffs.grenade"))
            .method_47317 { _, itemStacks ->
                for (grenade in grenadeMap.values) {
                    itemStacks.method_45420(class_1799(grenade))
                }
            }
            .method_47324()

        // The gear tab lists exactly the three gear instances held in fields, with the headband as
        // its icon.
        val gear = FabricItemGroup.builder()
            .method_47320 { class_1799(headband) }
            .method_47321(class_2561.method_43471("itemGroup.elementary-staffs.gear"))
            .method_47317 { _, entries ->
                entries.method_45421(headband)
                entries.method_45421(fireMedallion)
                entries.method_45421(pyroAmulet)
            }
            .method_47324()

        // Register Creative Tabs
        class_2378.method_10230(class_7923.field_44687, class_2960(modId, "staffs"), staffs)
        // Tab ids match the last segment of each translation key, including the singular "grenade"
        // at 273.
        class_2378.method_10230(class_7923.field_44687, class_2960(modId, "essences"), essenceGroup)
        class_2378.method_10230(class_7923.field_44687, class_2960(modId, "arrows"), arrowGroup)
        class_2378.method_10230(class_7923.field_44687, class_2960(modId, "grenade"), grenadeGroup)
        class_2378.method_10230(class_7923.field_44687, class_2960(modId, "gear"), gear)

        // Runs for every loot table as it loads; all checks below must pass before a pool is
        // added, and failing any check leaves the table unchanged.
        LootTableEvents.MODIFY.register(LootTableEvents.Modify { id, table, source ->
            if (config.dungeonLoot()) {
                // The blacklist is read from config on each table event, so a config change is
                // seen by tables loaded afterwards.
                val list = config.blacklistedModIds()

                // The table's namespace is lowercased before the contains check, so only lowercase
                // entries in the list can match.
                if (!list.contains(id.method_29177().method_12836().lowercase(Locale.ROOT))) {
                    // Check danach, ob dein String ein Substring ist
                    if (id.method_29177().method_12832().lowercase(Locale.ROOT).contains("chests/")) {
                        // Example: "chests/simple_dungeon" passes both path checks, while any path
                        // that contains "dispenser" is skipped even if it also contains "chests/".
                        if (!id.method_29177().method_12832().lowercase(Locale.ROOT).contains("dispenser")) {
                            // Only tables whose source reports isBuiltin() are changed.
                            if (source.isBuiltin()) {
                                // Builds one new pool whose first entry refers to the mod's
                                // essences table by key, with a function built from
                                // class_5662.method_32462(1f, 2f).
                                val poolBuilder = class_55.method_347()
                                    .method_352(class_44.method_32448(1f))
                                    .method_356(class_219.method_932(1f))
                                    .method_351(
                                        class_83.method_428(essencesLootTableKey)
                                            .method_438(
                                                class_141.method_621(
                                                    class_5662.method_32462(
                                                        1f,
                                                        2f
                                                    )
                                                )
                                            )
                                    )
                                // When the config flag is on, a second entry pointing to the
                                // magical_power table joins the same pool instead of a separate
                                // one.
                                if (config.magicalPowerEnchantment()) {
                                    poolBuilder.method_351(
                                        class_83.method_428(magicalPowerLootTableKey).method_438(
                                            class_141.method_621(class_5662.method_32462(1f, 2f))
                                        )
                                    )
                                }
                                // Appends the pool; the table's existing pools are left as they
                                // were.
                                table.pool(poolBuilder.method_355())
                            }
                        }
                    }
                }
            }
        })
        // Events
        AttackEntityCallback.EVENT.register(AttackEntityCallback { player, world, hand, entity, hitResult ->
            if (!entity.method_37908().field_9236) {
                // Every condition in this chain must hold; the first nested check requires
                // field_6169 to hold a HeadbandArmor, and the bonus is skipped entirely otherwise.
                if(player.method_6118(class_1304.field_6169).method_7909() is HeadbandArmor) {
                    // Passes when the main hand is null or holds anything other than a StaffBase.
                    if(!(player.method_6047() != null && player.method_6047().method_7909() is StaffBase)) {
                        // The three slots field_6174, field_6172 and field_6166 must each report
                        // method_7960 true before the bonus applies.
                        if(player.method_6118(class_1304.field_6174).method_7960()) {
                            if(player.method_6118(class_1304.field_6172).method_7960()) {
                                if(player.method_6118(class_1304.field_6166).method_7960()) {
                                    // The magicalPower level is read from the same field_6169
                                    // stack that passed the HeadbandArmor check.
                                    val enchantLevel = class_1890.method_8225(
                                        magicalPower, player.method_6118(class_1304.field_6169)
                                    )
                                    // Level 0 gives max(1, 0.5) = 1, so 2 extra damage; level 1
                                    // gives 1, so 2; level 2 gives 1.5, so 3; level 3 gives 2, so
                                    // 4.
                                    val damageBoost = max(1f, (enchantLevel / 2f) + 0.5f)
                                    val extraDamage = 2f * damageBoost
                                    // The extra damage is dealt in a separate call, with a source
                                    // built from the player.
                                    entity.method_5643(entity.method_48923().method_48802(player), extraDamage)
                                    // The UUID is added after the extra damage call, on every
                                    // qualifying hit.
                                    allowedDamage.add(player.method_5667())
                                    // Each qualifying hit costs the headband stack one point
                                    // through method_7970.
                                    player.method_6118(class_1304.field_6169).method_7970(1, player, class_1304.field_6169)
                                }
                            }
                        }
                    }
                }
            }

            // Returns field_5811 on every path, whether or not the bonus was applied.
            class_1269.field_5811
        })
    }
}
