/*
 * Drives the launcher stick through a server built from the mod's own main entrypoint. It covers
 * the give command, hitting a mob and then using the stick to launch it, and crouched use that
 * flings the player and cancels fall damage until landing. The server is static and shared by all
 * tests, so its registered commands and tick handlers persist between tests. JUnit builds a fresh
 * instance per test, so each test gets a new player.
 */
package com.example.launcherstick;

import static org.junit.Assert.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.BeforeClass;
import org.junit.Test;

public class LauncherStickTest {
    static MinecraftServer server;
    final ServerPlayer player = new ServerPlayer();
    final Item stick = LauncherStick.LAUNCHER_STICK;

    @BeforeClass
    public static void start() throws Exception {
        server = new MinecraftServer();
    }

    /**
     * The flag picks the side for the use call: true builds a client-side Level, false a
     * server-side one.
     */
    void use(boolean clientSide) {
        stick.use(new Level(clientSide), player, InteractionHand.MAIN_HAND);
    }

    @Test
    public void giveHandsAPlayerAStickAndRefusesTheConsole() {
        server.commands.execute("launcherstick give", new CommandSourceStack(player));
        // Expects exactly one stack of the stick; ItemStack is a record, so equality compares the
        // item it holds.
        assertEquals(java.util.List.of(new ItemStack(stick)), player.getInventory());
        // A source with no player, as from the console, makes getPlayerOrException throw.
        assertThrows(IllegalStateException.class,
                () -> server.commands.execute("launcherstick give", new CommandSourceStack(null)));
    }

    @Test
    public void useLaunchesTheLastHitMobOnce() {
        LivingEntity mob = new LivingEntity();
        mob.position = new Vec3(3, 0, 4);
        stick.hurtEnemy(new ItemStack(stick), mob, player);
        // Starting health of 20 minus 17 means the hit dealt 3.
        assertEquals(17, mob.health, 0);
        use(false);
        // With the mob at (3, 0, 4) and the player at the origin, the unit direction (0.6, 0, 0.8)
        // times 8 gives 4.8 and 6.4, plus 4.0 upward.
        assertEquals("(4.8, 4.0, 6.4)", mob.deltaMovement.toString());
        assertTrue(mob.hurtMarked);
        // Clearing the velocity and using again shows the stick no longer holds the mob after one
        // launch.
        mob.deltaMovement = null;
        use(false);
        assertNull(mob.deltaMovement);
    }

    @Test
    public void crouchedUseFliesAndStopsFallDamageUntilLanding() {
        player.crouching = true;
        use(true);
        // The default look angle (0, 0, 1) is scaled by 12.
        assertEquals("(0.0, 0.0, 12.0)", player.deltaMovement.toString());
        server.players.put(player.getUUID(), player);
        use(false);
        server.tick();
        player.onGround = false;
        // Airborne with a fall distance of 5, one tick resets it to 0.
        player.fallDistance = 5;
        server.tick();
        assertEquals(0, player.fallDistance, 0);
        player.onGround = true;
        // After a tick on the ground, a new fall distance of 5 survives the next tick, so the
        // protection ends on landing.
        server.tick();
        player.fallDistance = 5;
        server.tick();
        assertEquals(5, player.fallDistance, 0);
    }
}
