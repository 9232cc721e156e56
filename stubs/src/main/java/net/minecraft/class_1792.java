package net.minecraft;

/** Stand-in for Minecraft's Item (intermediary class_1792): durability and the use hooks. Not the game. */
public class class_1792 implements class_1935 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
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

    /** getMaxDamage */
    public int method_7841() { return maxDamage; }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Item.Settings: of these, only the durability plays a part here */
    public static class class_1793 {
        int maxDamage;

        /** maxCount */
        public class_1793 method_7889(int maxCount) { return this; }

        /** maxDamage */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /** fireproof */
        public class_1793 method_24359() { return this; }
    }
}
