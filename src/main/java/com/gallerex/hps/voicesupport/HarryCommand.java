/*
 * Handles the plugin's command, which lets a player switch voice listening on or off in the
 * plugin's shared state map, and lets a sender with the hpsvs.admin permission reload the
 * configuration through the storage object. A sender that is not a player gets no toggle and no
 * reply.
 */
package com.gallerex.hps.voicesupport;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HarryCommand implements CommandExecutor {
	
	private VoiceSupport plugin;
	
	public HarryCommand(VoiceSupport plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
        // Without the admin permission, any arguments are ignored and the call toggles exactly
        // like the no-argument form.
        if (args.length > 0 && !sender.hasPermission("hpsvs.admin")) {
        	HashMap<UUID, Boolean> states = plugin.getPlayerStates();
        	
        	if (!(sender instanceof Player)) {
        		return true;
        	}
        	
    		// A missing entry counts as off: the first call stores true and sends the on message,
    		// and the next finds true, stores false and sends the off message.
    		if (!states.containsKey(((Player)sender).getUniqueId())
    	    || !(states.get(((Player)sender).getUniqueId()))) {
    			states.put(((Player)sender).getUniqueId(), true);
	        	Util.sendMessage(sender, plugin.getStorage().getOnMessage());
	        	return true;
    		} else if (states.get(((Player)sender).getUniqueId())){
	        	states.put(((Player)sender).getUniqueId(), false);
	        	Util.sendMessage(sender, plugin.getStorage().getOffMessage());
	        	return true;
    		}
        }
		
        if (args.length == 0) {
        	HashMap<UUID, Boolean> states = plugin.getPlayerStates();
        	
        	if (!(sender instanceof Player)) {
        		return true;
        	}
        	
    		if (!states.containsKey(((Player)sender).getUniqueId())
			|| !(states.get(((Player)sender).getUniqueId()))) {
    			states.put(((Player)sender).getUniqueId(), true);
	        	Util.sendMessage(sender, plugin.getStorage().getOnMessage());
	        	return true;
    		} else {
	        	states.put(((Player)sender).getUniqueId(), false);
	        	Util.sendMessage(sender, plugin.getStorage().getOffMessage());
	        	return true;
    		}
        }

        // This is reached only with at least one argument and the admin permission, because every
        // other path has already returned.
        switch(args[0]) {
        case "reload":
        	// Replaces the stored messages, spell list and chat mode, so later reads see the new
        	// values.
        	plugin.getStorage().reload();
        	Util.sendMessage(sender, "&2[HPSVS] &aSuccessfully reloaded.");
        	break;
        default:
        	Util.sendMessage(sender, "'/hpsvs reload' is the only available command");
        	break;
    	}
        
		return true;
	} 
}
