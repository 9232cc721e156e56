package net.minecraft;

/** Stand-in for Minecraft's EquipmentSlot (intermediary class_1304). Not the game. */
public enum class_1304 {
    field_6173(0), // MAINHAND
    field_6171(1), // OFFHAND
    field_6166(0), // FEET
    field_6172(1), // LEGS
    field_6174(2), // CHEST
    field_6169(3); // HEAD

    private final int index;

    class_1304(int index) { this.index = index; }

    /** getEntitySlotId: index within the hand or armor slots */
    public int method_5927() { return index; }
}
