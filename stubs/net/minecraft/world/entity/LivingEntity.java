// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    public UUID uuid = UUID.randomUUID();
    public Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
    public float health = 20, fallDistance;
    public boolean onGround = true, hurtMarked;

    /**
     * Subtracts the raw amount with no armor, invulnerability time or death handling, unlike the
     * game.
     */
    public void hurt(LivingEntity attacker, float amount) { health -= amount; }

    public boolean isAlive() { return health > 0; }

    public Vec3 position() { return position; }

    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public UUID getUUID() { return uuid; }

    public void resetFallDistance() { fallDistance = 0; }

    public boolean onGround() { return onGround; }

    public DamageSources damageSources() { return new DamageSources(); }

    public static class DamageSources {
        public LivingEntity playerAttack(LivingEntity player) { return player; }
    }
}
