// Stand-in for the game.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
    /**
     * The registry argument is ignored, so keys differ only by location, unlike the game.
     */
    public static <T> ResourceKey<T> create(ResourceKey<?> registry, Identifier location) { return new ResourceKey<>(location); }
}
