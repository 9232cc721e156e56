package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's AbstractConfigListEntry: one option row holding its current value. Not the library. */
public abstract class AbstractConfigListEntry<T> {
    private final class_2561 fieldName;
    private final T defaultValue;
    private final List<class_2561> tooltip;
    private final Consumer<T> saveConsumer;

    protected AbstractConfigListEntry(class_2561 fieldName, T defaultValue, List<class_2561> tooltip, Consumer<T> saveConsumer) {
        this.fieldName = fieldName;
        this.defaultValue = defaultValue;
        this.tooltip = List.copyOf(tooltip);
        this.saveConsumer = saveConsumer;
    }

    public abstract T getValue();

    /** What the user's edit on the screen does. */
    public abstract void setValue(T value);

    public class_2561 getFieldName() {
        return fieldName;
    }

    public Optional<T> getDefaultValue() {
        return Optional.ofNullable(defaultValue);
    }

    public List<class_2561> getTooltip() {
        return tooltip;
    }

    /** Hands the current value to the save consumer, if any. */
    public void save() {
        if (saveConsumer != null) {
            saveConsumer.accept(getValue());
        }
    }
}
