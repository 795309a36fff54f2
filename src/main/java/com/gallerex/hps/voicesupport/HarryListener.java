package com.gallerex.hps.voicesupport;

import com.hpspells.core.HPS;
import com.gallerex.speechreceiver.events.VoiceEvent;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class HarryListener implements Listener {

	private VoiceSupport plugin;
	
	public HarryListener(VoiceSupport plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		// Only players who have toggled before are touched, and they are forced back on at every
		// join whatever their last state.
		if (plugin.getPlayerStates().containsKey(event.getPlayer().getUniqueId())) {
			plugin.getPlayerStates().put(event.getPlayer().getUniqueId(), true);
			Util.sendMessage(event.getPlayer(), plugin.getStorage().getOnMessage());	
		}
	}
	
	// Keep track of users who are currently on cooldown
	private ArrayList<Player> cooldown = new ArrayList<Player>();
	
	/**
	 * The sentence must equal a configured spell exactly, because List.contains compares whole
	 * strings.
	 */
	@EventHandler
	public void onVoice(VoiceEvent event) {
		// If the player is not watching voice, just skip any more processing
		if (!plugin.getPlayerStates().containsKey(event.getPlayer().getUniqueId())) {
			return;
		}
		
		if (!plugin.getPlayerStates().get(event.getPlayer().getUniqueId()))
		{
			return;
		}
		
		// If the player is currently on cooldown (ie. has already spoken a command), skip processing.
		if (cooldown.contains(event.getPlayer())) {
			return;
		}
		
		// If the player has given a sentence that is not in the list of spells, skip processing
		if (!plugin.getStorage().getSpells().contains(event.getSentence())) {
			return;
		}
		
		String spell = event.getSentence(); // The spell that was spoken
		
		// Chat mode casts the spell directly instead of switching to it
		if (plugin.getStorage().getChatMode()) {
			// If all is set up correctly for clever cast in HPS, do that
			if (HPS.instance.getConfig().getBoolean("spell-castable-with-chat")
					&& HPS.instance.SpellManager.isSpell(spell)) {
				// runTask moves the cast onto the server main thread. This path adds no cooldown.
				Bukkit.getScheduler().runTask(plugin, new Runnable() {
					@Override
					public void run() {
						HPS.instance.SpellManager.cleverCast(event.getPlayer(), HPS.instance.SpellManager.getSpell(spell));
					}
				});
				return;
			} 
			// Otherwise nothing is cast, the player is only put on cooldown
			else {
				// Cooldown to prevent the sentence from running twice.
				cooldown.add(event.getPlayer());
		    	Player p = event.getPlayer();
		    	// Removed after 2 ticks (0.1 s at 20 ticks per second), so a repeat within that
		    	// window is dropped.
		    	new BukkitRunnable() {
		    		public void run() {
		    			if (p != null) cooldown.remove(p);
		    		}
		    	}.runTaskLater(plugin, 2);
		    	return;
			}
		}
		
		// The sentence becomes the argument of the player's own spellswitch command and runs with
		// that player's permissions.
		event.getPlayer().performCommand("spellswitch " + event.getSentence());
		// Cooldown to prevent the sentence from running twice
		cooldown.add(event.getPlayer());
    	Player p = event.getPlayer();
    	new BukkitRunnable() {
    		public void run() {
    			if (p != null) cooldown.remove(p);
    		}
    	}.runTaskLater(plugin, 2);
	}

}
