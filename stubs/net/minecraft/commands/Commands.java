// Stand-in for the game.
package net.minecraft.commands;

import java.util.HashMap;
import java.util.function.ToIntFunction;

public class Commands extends HashMap<String, ToIntFunction<Commands.Context>> {
    private final String word;

    public Commands(String word) { this.word = word; }

    public static Commands literal(String word) { return new Commands(word); }

    public Commands then(Commands next) {
        next.forEach((command, run) -> put(word + " " + command, run));
        return this;
    }

    public Commands executes(ToIntFunction<Context> run) {
        put(word, run);
        return this;
    }

    public void register(Commands command) { putAll(command); }

    public int execute(String command, CommandSourceStack source) {
        ToIntFunction<Context> run = get(command);
        // Brigadier parses arguments and throws CommandSyntaxException; this stub only matches
        // whole strings and throws IllegalArgumentException.
        if (run == null) throw new IllegalArgumentException("Unknown or incomplete command: " + command);
        return run.applyAsInt(new Context(source));
    }

    public record Context(CommandSourceStack getSource) {
    }
}
