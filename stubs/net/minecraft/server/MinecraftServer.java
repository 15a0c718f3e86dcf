// Stand-in for the game: loads the main entrypoint that fabric.mod.json names, runs commands and ticks.
package net.minecraft.server;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        String manifest;
        try (InputStream in = MinecraftServer.class.getResourceAsStream("/fabric.mod.json")) {
            manifest = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(manifest);
        main.find();
        ((ModInitializer) Class.forName(main.group(1)).getConstructor().newInstance()).onInitialize();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(commands, null, null));
    }

    public PlayerList getPlayerList() { return players; }

    public void tick() { ServerTickEvents.END_SERVER_TICK.forEach(handler -> handler.accept(this)); }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer();
        server.commands.execute(String.join(" ", args), new CommandSourceStack(player));
        System.out.println(player.getInventory());
    }

    public static class PlayerList extends HashMap<UUID, ServerPlayer> {
        public ServerPlayer getPlayer(UUID uuid) { return get(uuid); }
    }
}
