/*
 * Wraps ConfigModel in owo Option objects that are looked up by key, and gives each model field a
 * typed getter and setter. Both constructors are private, so instances come only from the
 * createAndLoad factories. Each factory constructs the wrapper and loads it before returning it.
 * ConfigManager keeps one of these in a static field.
 */
package de.pelsatix.elementarystaffs.config;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.List;
import java.util.function.Consumer;

@SuppressWarnings("all")
public class ElementaryStaffsConfig extends ConfigWrapper<de.pelsatix.elementarystaffs.config.ConfigModel> {

    /**
     * This is declared before the Option fields because their initializers read this.keys.
     * Instance fields are set in textual order after the super constructor runs, so moving it
     * below them would hand optionForKey a null key.
     */
    public final Keys keys = new Keys();

    /**
     * optionForKey finds each option by its key string, so every key must match a ConfigModel
     * field name exactly.
     */
    private final Option<java.lang.Boolean> dungeonLoot = this.optionForKey(this.keys.dungeonLoot);
    private final Option<java.lang.Boolean> magicalPowerEnchantment = this.optionForKey(this.keys.magicalPowerEnchantment);
    private final Option<java.lang.Boolean> cooldownStaffs = this.optionForKey(this.keys.cooldownStaffs);
    private final Option<java.lang.Boolean> cooldownGrenades = this.optionForKey(this.keys.cooldownGrenades);
    private final Option<java.util.List<java.lang.String>> blacklistedModIds = this.optionForKey(this.keys.blacklistedModIds);

    private ElementaryStaffsConfig() {
        super(de.pelsatix.elementarystaffs.config.ConfigModel.class);
    }

    /**
     * Lets the caller adjust the Jankson builder used for serialization before the first load.
     */
    private ElementaryStaffsConfig(java.util.function.Consumer<Jankson.Builder> janksonBuilder) {
        super(de.pelsatix.elementarystaffs.config.ConfigModel.class, janksonBuilder);
    }

    /**
     * load runs right after construction, so the returned wrapper already carries stored values
     * rather than only the model defaults.
     */
    public static ElementaryStaffsConfig createAndLoad() {
        var wrapper = new de.pelsatix.elementarystaffs.config.ElementaryStaffsConfig();
        wrapper.load();
        return wrapper;
    }

    public static ElementaryStaffsConfig createAndLoad(java.util.function.Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new de.pelsatix.elementarystaffs.config.ElementaryStaffsConfig(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    /**
     * Reads through Option.value, so it returns the option's value at call time. Every getter
     * below works the same way.
     */
    public boolean dungeonLoot() {
        return dungeonLoot.value();
    }

    /**
     * Writes through Option.set instead of the model field. Every setter below follows this
     * pattern.
     */
    public void dungeonLoot(boolean value) {
        dungeonLoot.set(value);
    }

    public boolean magicalPowerEnchantment() {
        return magicalPowerEnchantment.value();
    }

    public void magicalPowerEnchantment(boolean value) {
        magicalPowerEnchantment.set(value);
    }

    public boolean cooldownStaffs() {
        return cooldownStaffs.value();
    }

    public void cooldownStaffs(boolean value) {
        cooldownStaffs.set(value);
    }

    public boolean cooldownGrenades() {
        return cooldownGrenades.value();
    }

    public void cooldownGrenades(boolean value) {
        cooldownGrenades.set(value);
    }

    public java.util.List<java.lang.String> blacklistedModIds() {
        return blacklistedModIds.value();
    }

    public void blacklistedModIds(java.util.List<java.lang.String> value) {
        blacklistedModIds.set(value);
    }

    /**
     * The five key names mirror the five ConfigModel fields one to one.
     */
    public static class Keys {
        public final Option.Key dungeonLoot = new Option.Key("dungeonLoot");
        public final Option.Key magicalPowerEnchantment = new Option.Key("magicalPowerEnchantment");
        public final Option.Key cooldownStaffs = new Option.Key("cooldownStaffs");
        public final Option.Key cooldownGrenades = new Option.Key("cooldownGrenades");
        public final Option.Key blacklistedModIds = new Option.Key("blacklistedModIds");
    }
}
