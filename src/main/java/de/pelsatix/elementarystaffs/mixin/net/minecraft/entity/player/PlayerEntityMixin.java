/*
 * Hooks two player methods at their start. Damage tagged class_8103.field_42246 is cancelled while
 * method_6115 holds and the method_6030 stack's item is a PyroAmulet. When the method_7391 stack's
 * item is a StaffBase, its doAttack can cancel the attack.
 */
package de.pelsatix.elementarystaffs.mixin.net.minecraft.entity.player;

import de.pelsatix.elementarystaffs.item.PyroAmulet;
import de.pelsatix.elementarystaffs.item.StaffBase;
import de.pelsatix.elementarystaffs.util.PlayerUtil;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_7923;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    public void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        final class_1297 entity = (class_1297) (Object) this;
        if (entity instanceof class_1657 player) {
            // All three conditions must hold; otherwise the original damage method runs unchanged.
            if (source.method_48789(class_8103.field_42246) && player.method_6115() && (player.method_6030().method_7909() instanceof PyroAmulet)) {
                // Setting a return value at HEAD skips the original method, so no damage is
                // applied. The blocked amount then goes to method_6025, and the stack gets
                // method_7970 with 1 for the slot from getSlot(method_6058()).
                cir.setReturnValue(false);
                player.method_6025(amount);
                player.method_6030().method_7970(1,player,  PlayerUtil.INSTANCE.getSlot(player.method_6058()));
            }
        }

    }

    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    public void attack(class_1297 target, CallbackInfo info) {
        class_1657 player = (class_1657) (Object) this;
        // Scans every entry of class_7923.field_41178 for one whose method_8389 item equals the
        // item in the method_7391 stack.
        class_7923.field_41178.method_10220().filter(it -> player.method_31548().method_7391().method_7909() == it.method_8389()).forEach((it) -> {
            class_1792 item = it.method_8389();
            if (item instanceof StaffBase staffBase) {
                // Because of short-circuit order, doAttack is not called when method_7325 is true.
                // A false result from doAttack cancels the attack.
                if (!player.method_7325() && !staffBase.doAttack(player, target)) {
                    info.cancel();
                }
            }
        });
    }

}
