// Stand-in for the game's Entity.
package net.minecraft;

public class class_1297 {
    private static int nextId;

    private final int id = nextId++;
    private final class_1937 world;

    /**
     * This stub ignores the type argument, whereas the game's entity keeps its type.
     */
    protected class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public int method_5628() {
        return id;
    }

    public class_1937 method_37908() {
        return world;
    }
}
