package net.minecraft;

/** Stand-in for Minecraft's EnchantmentHelper (intermediary class_1890). Not the game. */
public final class class_1890 {
    private class_1890() { }

    /** getLevel(enchantment, stack): 0 when absent or for a null stack */
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack == null ? 0 : stack.getEnchantments().getOrDefault(enchantment, 0);
    }
}
