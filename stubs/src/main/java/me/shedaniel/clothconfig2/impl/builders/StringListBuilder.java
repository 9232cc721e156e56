package me.shedaniel.clothconfig2.impl.builders;

import java.util.List;
import java.util.function.Consumer;
import me.shedaniel.clothconfig2.gui.entries.StringListListEntry;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's StringListBuilder. Not the library. */
public class StringListBuilder {
    private final class_2561 fieldName;
    private final List<String> value;
    private List<class_2561> tooltip = List.of();
    private Consumer<List<String>> saveConsumer;

    public StringListBuilder(class_2561 fieldName, List<String> value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public StringListBuilder setTooltip(class_2561... tooltip) {
        this.tooltip = List.of(tooltip);
        return this;
    }

    public StringListBuilder setSaveConsumer(Consumer<List<String>> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    /**
     * The default is always null: this stub has no setDefaultValue, which Cloth Config's builder
     * offers.
     */
    public StringListListEntry build() {
        return new StringListListEntry(fieldName, value, null, tooltip, saveConsumer);
    }
}
