package me.shedaniel.clothconfig2.gui.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's StringListListEntry: an editable list of strings, held as its own copy. Not the library. */
public class StringListListEntry extends AbstractConfigListEntry<List<String>> {
    private final List<String> value;

    public StringListListEntry(class_2561 fieldName, List<String> value, List<String> defaultValue, List<class_2561> tooltip, Consumer<List<String>> saveConsumer) {
        super(fieldName, defaultValue, tooltip, saveConsumer);
        this.value = new ArrayList<>(value);
    }

    /** The entry's own list; the user's edits change it. */
    @Override
    public List<String> getValue() {
        return value;
    }

    @Override
    public void setValue(List<String> newValue) {
        List<String> copy = new ArrayList<>(newValue);
        value.clear();
        value.addAll(copy);
    }
}
