package net.minecraft;

/** Stand-in for Minecraft's ArmorItem (intermediary class_1738): an item worn in one armor slot. Not the game. */
public class class_1738 extends class_1792 {
    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 settings) {
        // Material and type are dropped here; the game keeps both.
        super(settings);
    }

    /** ArmorItem.Type */
    public enum class_8051 {
        field_41934 // HELMET
    }
}
