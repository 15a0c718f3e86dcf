// Stand-in for the game.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.ResourceKey;

public class Registry<T> extends HashMap<ResourceKey<T>, T> {
    public static <T> T register(Registry<T> registry, ResourceKey<T> key, T value) {
        // A duplicate key silently overwrites here; the game's registry throws on duplicates and
        // once frozen.
        registry.put(key, value);
        return value;
    }
}
