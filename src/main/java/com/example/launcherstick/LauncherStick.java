/*
 * Adds a stick item with two uses: a crouching use flings the player along their gaze, and a
 * normal use knocks away the entity the stick last struck. A /launcherstick give command puts one
 * stick in the running player's inventory. The crouching use is split across sides. The client
 * sets the player's velocity, while the server adds the player to a set whose members have their
 * fall distance reset every server tick until they land. Each hit stores its target in a static
 * field, and the next non-crouching use on the server consumes it.
 */
package com.example.launcherstick;

import java.util.HashSet;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LauncherStick implements ModInitializer {

    public static final String MOD_ID = "launcherstick";

    /**
     * Declared before LAUNCHER_STICK because static fields initialize in textual order, and the
     * item's properties need this key through setId.
     */
    public static final ResourceKey<Item> LAUNCHER_STICK_KEY =
            ResourceKey.create(
                    Registries.ITEM,
                    Identifier.fromNamespaceAndPath(MOD_ID, "launcher_stick")
            );

    /**
     * Registered once when the class loads; the give command builds its stacks from this same
     * instance.
     */
    public static final Item LAUNCHER_STICK =
            Registry.register(
                    BuiltInRegistries.ITEM,
                    LAUNCHER_STICK_KEY,
                    new LauncherStickItem(
                            new Item.Properties().setId(LAUNCHER_STICK_KEY)
                    )
            );

    /**
     * A single static slot shared by every player: it holds whichever entity any stick hit most
     * recently, or null after a launch or a crouching use.
     */
    public static LivingEntity lastHitEntity = null;
    /**
     * Players whose fall distance is zeroed each tick; an entry leaves when the player goes
     * offline or lands after being seen airborne.
     */
    private static final HashSet<UUID> NO_FALL_DAMAGE_PLAYERS = new HashSet<>();
    private static final HashSet<UUID> AIRBORNE_PLAYERS = new HashSet<>();

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registry, environment) ->
                dispatcher.register(
                        Commands.literal("launcherstick")
                                .then(Commands.literal("give")
                                        .executes(context -> {
                                            // Throws and fails the command when the source is not
                                            // a player, such as the console.
                                            ServerPlayer player = context.getSource().getPlayerOrException();
                                            player.getInventory().add(new ItemStack(LAUNCHER_STICK));
                                            return 1;
                                        })
                                )
                )
        );

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            NO_FALL_DAMAGE_PLAYERS.removeIf(uuid -> {
                ServerPlayer p = server.getPlayerList().getPlayer(uuid);
                if (p == null) return true;
                // Zero fall distance every tick so fall damage never accumulates
                p.resetFallDistance();
                // Stop tracking once they land
                if (!p.onGround()) AIRBORNE_PLAYERS.add(uuid);
                // Because of short-circuiting, remove runs only when the player is grounded. A
                // player marked while still standing stays tracked, since they were never recorded
                // airborne, until they leave the ground and come back down.
                return p.onGround() && AIRBORNE_PLAYERS.remove(uuid);
            });
            // Drops airborne entries for players removed above, such as those who went offline.
            AIRBORNE_PLAYERS.retainAll(NO_FALL_DAMAGE_PLAYERS);
        });
    }

    public static class LauncherStickItem extends Item {
        public LauncherStickItem(Properties properties) {
            super(properties);
        }

        @Override
        public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
            if (attacker instanceof Player player) {
                // Deals 3 extra player-attack damage on top of the normal hit; non-player
                // attackers skip this but still set lastHitEntity.
                target.hurt(player.damageSources().playerAttack(player), 3.0F);
            }
            lastHitEntity = target;
        }

        @Override
        public InteractionResult use(Level level, Player player, InteractionHand hand) {
            if (player.isCrouching()) {
                if (!level.isClientSide()) {
                    // Mark player so fall damage is suppressed until they land
                    NO_FALL_DAMAGE_PLAYERS.add(player.getUUID());
                    // Cancel any pending entity launch
                    lastHitEntity = null;
                } else {
                    // Client-side: launch the player along their look direction
                    Vec3 direction = player.getLookAngle();
                    // The unit look vector is scaled by 12, so looking straight up gives a
                    // velocity of (0, 12, 0).
                    player.setDeltaMovement(
                            direction.x * 12.0,
                            direction.y * 12.0,
                            direction.z * 12.0
                    );
                }
                return InteractionResult.SUCCESS;
            }

            // Shift not held: launch the last hit entity away from the player
            if (!level.isClientSide()) {
                LivingEntity target = lastHitEntity;
                if (target != null) {
                    if (target.isAlive()) {
                        // A target 3 blocks east at the same height gives direction (1, 0, 0) and
                        // velocity (8, 4, 0). The height difference is part of the normalization,
                        // so a higher target gets less horizontal push, while vertical speed stays
                        // 4.
                        Vec3 direction = target.position().subtract(player.position()).normalize();
                        target.setDeltaMovement(
                                direction.x * 8.0,
                                4.0,
                                direction.z * 8.0
                        );
                        // Flags the entity so the server sends its new velocity to clients.
                        target.hurtMarked = true;
                    }
                    // Cleared even if the target died, so each hit allows at most one launch.
                    lastHitEntity = null;
                }
            }

            return InteractionResult.SUCCESS;
        }
    }
}
