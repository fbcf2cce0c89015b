// Stand-in for the game's World.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    private final MinecraftServer server;

    public class_1937(boolean isClient, MinecraftServer server) {
        this.field_9236 = isClient;
        this.server = server;
    }

    /**
     * Returns the given server even for a client world. In the game, the base world returns null
     * and only a server world supplies one.
     */
    public MinecraftServer method_8503() {
        return server;
    }
}
