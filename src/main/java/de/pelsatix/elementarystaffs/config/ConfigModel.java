/*
 * Declares the owo config model; @Config names the generated ElementaryStaffsConfig wrapper, and
 * @Modmenu lists it under the elementary-staffs mod menu entry. Each field's initializer is its
 * default: the two cooldown flags start false and the mod-id list starts empty.
 */
package de.pelsatix.elementarystaffs.config;

import io.wispforest.owo.config.Option;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.config.annotation.Sync;

import java.util.ArrayList;
import java.util.List;

@Modmenu(modId = "elementary-staffs")
@Config(name = "elementary-staffs", wrapperName = "ElementaryStaffsConfig")
public class ConfigModel {

    /**
     * OVERRIDE_CLIENT on each option makes the server's value replace the client's when the option
     * is synced.
     */
    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    public boolean dungeonLoot = true;

    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    public boolean magicalPowerEnchantment = true;

    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    public boolean cooldownStaffs = false;

    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    public boolean cooldownGrenades = false;

    @Sync(Option.SyncMode.OVERRIDE_CLIENT)
    public List<String> blacklistedModIds = new ArrayList<>();
}
