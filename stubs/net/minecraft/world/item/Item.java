// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Item {
    /**
     * Ignores the properties; the game's Item reads them and requires an id to be set.
     */
    public Item(Properties properties) {
    }

    public abstract void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker);

    public abstract InteractionResult use(Level level, Player player, InteractionHand hand);

    public static class Properties {
        public Properties setId(ResourceKey<Item> key) { return this; }
    }
}
