// Stand-in for the game's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final String type;

    public class_1293(String type) {
        this.type = type;
    }

    public String method_5579() {
        return type;
    }
}
