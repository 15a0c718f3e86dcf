// Stand-in for the mod API.
package net.fabricmc.fabric.api.command.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.commands.Commands;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>();

    /**
     * Fabric passes a CommandDispatcher and a build context here; this stub server passes Commands
     * and two nulls.
     */
    void register(Commands dispatcher, Object registry, Object environment);
}
