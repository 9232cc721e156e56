package me.shedaniel.clothconfig2.gui;

import java.util.List;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.gui.entries.AbstractConfigListEntry;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's config screen: holds the categories; save() saves every entry, then runs the saving runnable. Not the library. */
public class ClothConfigScreen extends class_437 {
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title, parent);
        this.categories = List.copyOf(categories);
        this.savingRunnable = savingRunnable;
    }

    /** What the Save button does. */
    public void save() {
        for (AbstractConfigListEntry<?> entry : getEntries()) {
            entry.save();
        }
        if (savingRunnable != null) {
            savingRunnable.run();
        }
    }

    public List<ConfigCategory> getCategories() {
        return categories;
    }

    /** Host-side: every entry of every category, in order. */
    public List<AbstractConfigListEntry<?>> getEntries() {
        return categories.stream().<AbstractConfigListEntry<?>>flatMap(c -> c.getEntries().stream()).toList();
    }
}
