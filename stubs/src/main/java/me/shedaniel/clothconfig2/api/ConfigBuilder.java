/*
 * Gathers the parent, title, save callback and one category per name, which build hands in
 * insertion order to a ClothConfigScreen.
 */
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's ConfigBuilder: collects categories and builds the config screen. Not the library. */
public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title = class_2561.method_43471("text.cloth-config.config");
    private Runnable savingRunnable;
    private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name, ConfigCategory::new);
    }

    public ConfigEntryBuilder entryBuilder() {
        return ConfigEntryBuilder.create();
    }

    public class_437 build() {
        return new ClothConfigScreen(parent, title, new ArrayList<>(categories.values()), savingRunnable);
    }
}
