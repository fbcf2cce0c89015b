/*
 * Carries a list of server-side toggles in a record, encoded and decoded through a codec built
 * from the per-toggle codec and identified by the modded "disabled_toggles" location.
 */
package xyz.torrerex.eclipsestweakeroo.network;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

import xyz.torrerex.eclipsestweakeroo.EclipsesTweakeroo;
import xyz.torrerex.eclipsestweakeroo.toggle.ServerSideToggle;

public record ClientboundDisabledTogglesPacket(List<ServerSideToggle> toggles) implements class_8710 {

    public static final class_8710.class_9154<ClientboundDisabledTogglesPacket> TYPE = new class_8710.class_9154<>(EclipsesTweakeroo.getModdedLocation(
            "disabled_toggles"));

    /**
     * Decoding passes the list read through the toggle codec to the record constructor, and
     * encoding reads that list back through toggles().
     */
    public static final class_9139<ByteBuf, ClientboundDisabledTogglesPacket> STREAM_CODEC = ServerSideToggle.STREAM_CODEC.method_56433(
                    class_9135.method_56363())
            .method_56432(ClientboundDisabledTogglesPacket::new, ClientboundDisabledTogglesPacket::toggles);

    @Override
    public @NotNull class_8710.class_9154<ClientboundDisabledTogglesPacket> method_56479() {
        return TYPE;
    }
}
