/*
 * Intercepts ItemStack damage with an entity and slot, but only where method_37908().field_9236 is
 * false. A HeadbandArmor stack is spared when the entity's method_6118(class_1304.field_6169)
 * stack is also HeadbandArmor. The exception is when ElementaryStaffs' allowedDamage holds the
 * entity's method_5667 id.
 */
package de.pelsatix.elementarystaffs.mixin.net.minecraft.item;

import de.pelsatix.elementarystaffs.item.HeadbandArmor;
import de.pelsatix.elementarystaffs.main.ElementaryStaffs;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackMixin  {

    @Shadow @Final private @Nullable @Deprecated  class_1792 field_8038;
    @Shadow private @Nullable class_1297 field_24093;

    @Inject(method = "damage(ILnet/minecraft/entity/LivingEntity;Lnet/minecraft/entity/EquipmentSlot;)V", cancellable = true, at = @At("HEAD"))
    public<T extends class_1309> void damage(int amount, class_1309 entity, class_1304 slot, CallbackInfo ci) {
        if (!entity.method_37908().field_9236){
            if (this.field_8038 instanceof HeadbandArmor){
                var head = entity.method_6118(class_1304.field_6169).method_7909();
                // An id in allowedDamage is a one-time pass: it lets this call through and is
                // removed below.
                if (!ElementaryStaffs.INSTANCE.getAllowedDamage().contains(entity.method_5667()) && head instanceof HeadbandArmor){
                    ci.cancel();
                }
            }
            // This still runs after a cancel, because ci.cancel does not leave the handler, so
            // every call on this side clears the entity's entry. An id added once therefore allows
            // at most one following damage call.
            ElementaryStaffs.INSTANCE.getAllowedDamage().remove(entity.method_5667());
        }
    }



}
