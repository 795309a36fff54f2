// Stand-in for the speech plug-in's event: a player said a sentence.
package com.gallerex.speechreceiver.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public record VoiceEvent(Player getPlayer, String getSentence) implements Event {
}
