// Stand-in for the game's RemoveEntityStatusEffectS2CPacket.
package net.minecraft;

public record class_2718(int entityId, String effectType) implements class_2596<class_2602> {
}
