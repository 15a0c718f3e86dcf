// Stand-in for the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    public List<ItemStack> inventory = new ArrayList<>();
    public boolean crouching;
    /**
     * Fixed unless a test sets it; the game derives it from rotation.
     */
    public Vec3 lookAngle = new Vec3(0, 0, 1);

    public List<ItemStack> getInventory() { return inventory; }

    public boolean isCrouching() { return crouching; }

    public Vec3 getLookAngle() { return lookAngle; }
}
