/*
 * Calls the handlers of the two mixins directly, using a plain world and server, and checks the
 * status-effect packets they produce. Tracking hands its packets to a consumer. Adding or removing
 * an effect instead shows up in the sentToAll list of the server's player manager.
 */
package xyz.torrerex.eclipsestweakeroo.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2718;
import net.minecraft.class_2783;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class StatusEffectSyncTest {
    /**
     * JUnit builds a fresh test instance for each test, so this server's sentToAll list starts
     * empty every time.
     */
    private final MinecraftServer server = new MinecraftServer();
    /**
     * Passing false makes this a server world. The tests build a client world with true to show
     * that nothing is sent from it.
     */
    private final class_1937 world = new class_1937(false, server);
    private final class_1293 speed = new class_1293("speed");

    /**
     * Reflection puts the entity into the private field_14049, because the anonymous subclass has
     * no other way to receive it. The name must match the field declared in
     * EntityTrackerEntryMixin.
     */
    private List<class_2596<class_2602>> track(class_1297 entity) throws Exception {
        EntityTrackerEntryMixin entry = new EntityTrackerEntryMixin() {};
        Field field = EntityTrackerEntryMixin.class.getDeclaredField("field_14049");
        field.setAccessible(true);
        field.set(entry, entity);
        List<class_2596<class_2602>> sent = new ArrayList<>();
        // The player argument is null here, and sent::add collects the packets in the order they
        // are emitted.
        entry.sendStatusEffectPackets(null, sent::add, new CallbackInfo("sendPackets", false));
        return sent;
    }

    @Test
    public void trackingSendsEachActiveEffectOfALivingEntityInOrder() throws Exception {
        class_1309 living = new class_1309(null, world);
        assertEquals(List.of(), track(living));
        class_1293 haste = new class_1293("haste");
        living.method_6026().add(speed);
        living.method_6026().add(haste);
        int id = living.method_5628();
        // Both packets carry the entity's id. Their order follows the effects collection, which
        // keeps insertion order: speed, then haste.
        assertEquals(List.of(new class_2783(id, speed), new class_2783(id, haste)), track(living));
        // A non-living entity yields no packets even though the handler runs.
        assertEquals(List.of(), track(new class_1297(null, world) {}));
    }

    private CallbackInfoReturnable<Boolean> added(boolean result) {
        // The third argument is the return value the handler sees, which stands for whether the
        // effect was added.
        return new CallbackInfoReturnable<>("addStatusEffect", false, result);
    }

    @Test
    public void anAddedEffectIsSentOnlyWhenAddedInAServerWorld() {
        LivingEntityCommonMixin entity = new LivingEntityCommonMixin(null, world) {};
        entity.sendStatusEffectToPlayers(speed, null, added(false));
        new LivingEntityCommonMixin(null, new class_1937(true, server)) {}.sendStatusEffectToPlayers(speed, null, added(true));
        entity.sendStatusEffectToPlayers(speed, null, added(true));
        // Of the three calls, only the last has a true result in a server world, so exactly one
        // packet is expected.
        assertEquals(List.of(new class_2783(entity.method_5628(), speed)), server.method_3760().sentToAll);
    }

    @Test
    public void aRemovedEffectIsSentByTypeOnlyFromAServerWorld() {
        LivingEntityCommonMixin entity = new LivingEntityCommonMixin(null, world) {};
        CallbackInfo removed = new CallbackInfo("onStatusEffectRemoved", false);
        new LivingEntityCommonMixin(null, new class_1937(true, server)) {}.sendStatusEffectRemovalToPlayers(speed, removed);
        entity.sendStatusEffectRemovalToPlayers(speed, removed);
        // The client-world call sends nothing. The server-world call sends a removal packet that
        // holds the effect's type string "speed", not the effect instance.
        assertEquals(List.of(new class_2718(entity.method_5628(), "speed")), server.method_3760().sentToAll);
    }
}
