package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's PlayerInventory (intermediary class_1661): slots 0-35 main (0-8 hotbar), 36-39 armor
 * (feet, legs, chest, head), 40 off hand. Not the game.
 */
public class class_1661 {
    public final List<class_1799> field_7547 = empties(36); // main
    public final List<class_1799> field_7548 = empties(4);  // armor
    public final List<class_1799> field_7544 = empties(1);  // off hand
    public int field_7545; // selected hotbar slot
    public final class_1657 field_7546;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    private static List<class_1799> empties(int n) {
        List<class_1799> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) list.add(new class_1799(class_1802.field_8162));
        return list;
    }

    private List<class_1799> listOf(int slot) {
        return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544;
    }

    private int indexOf(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    /** getMainHandStack: the selected hotbar slot */
    public class_1799 method_7391() { return field_7547.get(field_7545); }

    /** getStack(slot) */
    public class_1799 method_5438(int slot) { return listOf(slot).get(indexOf(slot)); }

    /** setStack(slot, stack) */
    public void method_5447(int slot, class_1799 stack) { listOf(slot).set(indexOf(slot), stack); }

    /** removeStack(slot, amount): splits up to amount items off the slot's stack and returns them */
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        return stack.method_7960() || amount <= 0 ? new class_1799(class_1802.field_8162) : stack.method_7971(amount);
    }
}
