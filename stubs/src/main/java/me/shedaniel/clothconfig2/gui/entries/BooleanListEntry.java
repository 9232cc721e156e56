package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's BooleanListEntry: a toggle. Not the library. */
public class BooleanListEntry extends AbstractConfigListEntry<Boolean> {
    private boolean value;

    public BooleanListEntry(class_2561 fieldName, boolean value, Boolean defaultValue, List<class_2561> tooltip, Consumer<Boolean> saveConsumer) {
        super(fieldName, defaultValue, tooltip, saveConsumer);
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    @Override
    public void setValue(Boolean value) {
        this.value = value;
    }
}
