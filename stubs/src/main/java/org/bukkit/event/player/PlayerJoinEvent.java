// Stand-in for the server API's join event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public record PlayerJoinEvent(Player getPlayer) implements Event {
}
