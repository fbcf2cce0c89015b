/*
 * After addStatusEffect returns true, a class_2783 for the new effect is passed to method_14581 of
 * method_37908().method_8503().method_3760(). After onStatusEffectRemoved returns, a class_2718
 * built with effect.method_5579() goes the same way. Both hooks act only when
 * method_37908().field_9236 is false.
 */
package xyz.torrerex.eclipsestweakeroo.mixin;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2718;
import net.minecraft.class_2783;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityCommonMixin extends class_1297 {
    /**
     * Extending class_1297 lets the hooks call inherited methods such as method_37908 and
     * method_5628 directly, and this constructor only satisfies that superclass.
     */
    protected LivingEntityCommonMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;Lnet/minecraft/entity/Entity;)Z", at = @At("RETURN"))
    public void sendStatusEffectToPlayers(class_1293 effect, class_1297 source, CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        // Checking the return value means a call that returned false broadcasts nothing.
        if (!method_37908().field_9236 && callbackInfoReturnable.getReturnValue()) {
            assert method_37908().method_8503() != null;
            method_37908().method_8503().method_3760().method_14581(new class_2783(method_5628(), effect));
        }
    }

    @Inject(method = "onStatusEffectRemoved", at = @At("RETURN"))
    public void sendStatusEffectRemovalToPlayers(class_1293 effect, CallbackInfo ci) {
        if (!method_37908().field_9236) {
            assert method_37908().method_8503() != null;
            method_37908().method_8503().method_3760().method_14581(new class_2718(method_5628(), effect.method_5579()));
        }
    }
}
