// Stand-in for the game: loads fabric.mod.json's main entrypoint, runs commands and ticks.
package net.minecraft.server;

import java.util.HashMap;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    public final PlayerList players = new PlayerList();
    public final Commands commands = new Commands("");

    public MinecraftServer() throws Exception {
        // Instantiates only the first main entrypoint listed.
        String main = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(commands, null, null));
    }

    public PlayerList getPlayerList() { return players; }

    /**
     * Only fires END_SERVER_TICK handlers; the game also moves entities, so positions change here
     * only when a test sets them.
     */
    public void tick() { ServerTickEvents.END_SERVER_TICK.forEach(handler -> handler.accept(this)); }

    public static void main(String[] args) throws Exception {
        ServerPlayer player = new ServerPlayer();
        new MinecraftServer().commands.execute(String.join(" ", args), new CommandSourceStack(player));
        System.out.println(player.getInventory());
    }

    public static class PlayerList extends HashMap<UUID, ServerPlayer> {
        public ServerPlayer getPlayer(UUID uuid) { return get(uuid); }
    }
}
