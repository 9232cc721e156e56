package me.shedaniel.clothconfig2.impl.builders;

import java.util.List;
import java.util.function.Consumer;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's BooleanToggleBuilder. Not the library. */
public class BooleanToggleBuilder {
    private final class_2561 fieldName;
    private final boolean value;
    private Boolean defaultValue;
    private List<class_2561> tooltip = List.of();
    private Consumer<Boolean> saveConsumer;

    public BooleanToggleBuilder(class_2561 fieldName, boolean value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * List.of rejects a null array or null element here, while Cloth Config's setTooltip accepts
     * null tooltips.
     */
    public BooleanToggleBuilder setTooltip(class_2561... tooltip) {
        this.tooltip = List.of(tooltip);
        return this;
    }

    public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public BooleanListEntry build() {
        return new BooleanListEntry(fieldName, value, defaultValue, tooltip, saveConsumer);
    }
}
