/*
 * Keeps the on and off messages, the chat mode flag and the list of spoken spells read from the
 * plugin configuration, and re-reads all of them on each reload.
 */
package com.gallerex.hps.voicesupport;

import java.util.ArrayList;

public class HarryStorage {

	private VoiceSupport plugin;
	
	private ArrayList<String> spells;
	
	private String onMessage = "";
	
	private String offMessage = "";
	
	private Boolean chatMode = false;
	
	public HarryStorage(VoiceSupport plugin) {
		this.plugin = plugin;
		
		// Default values are written into the saved configuration before the first read.
		this.plugin.getConfig().options().copyDefaults(true);
		this.plugin.saveConfig();
		
		reload();
	}
	
	public void reload() {
		this.plugin.reloadConfig();
		onMessage = this.plugin.getConfig().getString("voice_on_message");
		offMessage = this.plugin.getConfig().getString("voice_off_message");
		chatMode = this.plugin.getConfig().getBoolean("chat_mode");
		// A new list is built on each reload, so a caller holding the old list keeps the previous
		// spells.
		spells = new ArrayList<String>(this.plugin.getConfig().getStringList("spells"));
	}
	
	public ArrayList<String> getSpells() {
		return spells;
	}
	
	public String getOnMessage() {
		return onMessage;
	}
	
	public String getOffMessage() {
		return offMessage;
	}
	
	public Boolean getChatMode() {
		return chatMode;
	}
}
