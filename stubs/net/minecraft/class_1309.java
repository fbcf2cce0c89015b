// Stand-in for the game's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;

public class class_1309 extends class_1297 {
    private final Collection<class_1293> effects = new ArrayList<>();

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Returns this stub's own mutable list, so tests can add effects directly. The game's entity
     * returns its effect map's values, which reject additions.
     */
    public Collection<class_1293> method_6026() {
        return effects;
    }
}
