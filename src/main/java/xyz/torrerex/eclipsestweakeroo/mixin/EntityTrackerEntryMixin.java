/*
 * Hooks the end of class_3231's sendPackets so that, once its own packets have gone to the given
 * sender, one class_2783 per entry from method_6026 is sent the same way. Entity state comes from
 * the shadowed field_14049, and the mixin stores nothing.
 */
package xyz.torrerex.eclipsestweakeroo.mixin;

import java.util.function.Consumer;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2783;
import net.minecraft.class_3222;
import net.minecraft.class_3231;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3231.class)
public abstract class EntityTrackerEntryMixin {
    @Shadow @Final private class_1297 field_14049;

    // Sends the active status effects of a living entity to a player that starts tracking it
    @Inject(method = "sendPackets", at = @At("TAIL"))
    public void sendStatusEffectPackets(class_3222 player, Consumer<class_2596<class_2602>> sender, CallbackInfo callbackInfo) {
        // Entities that are not class_1309 get no extra packets, and an empty method_6026
        // collection sends none.
        if (field_14049 instanceof class_1309 livingEntity) {
            for (class_1293 statusEffect : livingEntity.method_6026()) {
                // Each packet pairs field_14049.method_5628() with one effect.
                sender.accept(new class_2783(field_14049.method_5628(), statusEffect));
            }
        }
    }
}
