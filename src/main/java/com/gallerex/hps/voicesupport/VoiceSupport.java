/*
 * Plugin entry point: when enabled, it registers the command executor and the event listener,
 * builds the configuration storage and announces itself on the console.
 */
package com.gallerex.hps.voicesupport;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class VoiceSupport extends JavaPlugin {

	public void onEnable() {
		getCommand("harrypotterspellsvoicesupport").setExecutor(new HarryCommand(this));
		getServer().getPluginManager().registerEvents(new HarryListener(this), this);
		storage = new HarryStorage(this);
		Util.sendMessage(Bukkit.getConsoleSender(), "&2[HarryPotterSpellsVoiceSupport] &aNow enabled.");
	}
	
	/**
	 * Per-player voice toggle keyed by UUID, shared by reference with the command and the
	 * listener; no entry means off.
	 */
	private HashMap<UUID, Boolean> onoff = new HashMap<UUID, Boolean>();
	
	private HarryStorage storage;
	
	public HashMap<UUID, Boolean> getPlayerStates() {
		return onoff;
	}
	
	public HarryStorage getStorage() {
		return storage;
	}
}
