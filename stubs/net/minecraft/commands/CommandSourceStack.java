// Stand-in for the game.
package net.minecraft.commands;

import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
    public ServerPlayer getPlayerOrException() {
        // The game throws CommandSyntaxException here, not IllegalStateException.
        if (player == null) throw new IllegalStateException("A player is required to run this command here");
        return player;
    }
}
