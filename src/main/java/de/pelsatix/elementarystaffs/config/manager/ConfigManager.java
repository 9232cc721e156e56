/*
 * Gives instance-method access to one shared ElementaryStaffsConfig, which is created and loaded
 * when this class initializes. Every ConfigManager instance delegates to that same static wrapper,
 * so a value set on it is seen by all instances.
 */
package de.pelsatix.elementarystaffs.config.manager;

import de.pelsatix.elementarystaffs.config.ElementaryStaffsConfig;

import java.util.List;

public class ConfigManager {

    public static ElementaryStaffsConfig config = ElementaryStaffsConfig.createAndLoad();

    public boolean dungeonLoot() {
        return config.dungeonLoot();
    }

    public boolean cooldownStaffs() {
        return config.cooldownStaffs();
    }

    public boolean cooldownGrenades() {
        return config.cooldownGrenades();
    }

    public boolean magicalPowerEnchantment() {
        return config.magicalPowerEnchantment();
    }

    public List<String> blacklistedModIds() {
        return config.blacklistedModIds();
    }

}
