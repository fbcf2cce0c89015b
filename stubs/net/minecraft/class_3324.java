// Stand-in for the game's PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    public final List<class_2596<?>> sentToAll = new ArrayList<>();

    /**
     * This stub only records the packet, whereas the game's player manager sends it to each
     * connected player.
     */
    public void method_14581(class_2596<?> packet) {
        sentToAll.add(packet);
    }
}
