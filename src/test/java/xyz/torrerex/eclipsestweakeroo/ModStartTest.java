/*
 * Checks that the mod's metadata leads the loader to exactly the two mixin classes. It reads
 * fabric.mod.json from the test classpath, follows each mixin config file it names, and loads
 * every listed class by joining the config's package with the class name.
 */
package xyz.torrerex.eclipsestweakeroo;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import xyz.torrerex.eclipsestweakeroo.mixin.EntityTrackerEntryMixin;
import xyz.torrerex.eclipsestweakeroo.mixin.LivingEntityCommonMixin;

public class ModStartTest {
    /**
     * The name is resolved from the classpath root. A missing resource gives a null stream, and
     * the reader constructor then throws NullPointerException.
     */
    private JsonObject read(String name) {
        return new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/" + name))).getAsJsonObject();
    }

    @Test
    public void modJsonLeadsTheLoaderToBothMixins() throws Exception {
        Set<Class<?>> loaded = new HashSet<>();
        for (JsonElement config : read("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement name : mixins.getAsJsonArray("mixins")) {
                // Class.forName throws for a listed name with no class behind it, so the test
                // fails before the comparison.
                loaded.add(Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()));
            }
        }
        // Set equality lets a duplicate listing pass, but a missing or extra class fails.
        assertEquals(Set.of(EntityTrackerEntryMixin.class, LivingEntityCommonMixin.class), loaded);
    }
}
