package net.minecraft;

/** Stand-in for Minecraft's Item (intermediary class_1792): stack size, durability and the use hooks. Not the game. */
public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;
    private final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.fireproof = settings.fireproof;
    }

    @Override public class_1792 method_8389() { return this; }

    /** use(world, user, hand) */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22428(user.method_5998(hand));
    }

    /** onStoppedUsing(stack, world, user, remainingUseTicks) */
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { }

    /** getUseAction */
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }

    /** getMaxUseTime */
    public int method_7881(class_1799 stack) { return 0; }

    /** canRepair(stack, ingredient) */
    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }

    /** getMaxCount */
    public int method_7882() { return maxCount; }

    /** getMaxDamage */
    public int method_7841() { return maxDamage; }

    /** isFireproof */
    public boolean method_24358() { return fireproof; }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Item.Settings */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        boolean fireproof;

        /** maxCount */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** maxDamage: also limits the stack to one item */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /** fireproof */
        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }
    }
}
