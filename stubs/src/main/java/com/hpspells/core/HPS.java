// Stand-in for the spells plug-in.
package com.hpspells.core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HPS extends JavaPlugin {
	public static HPS instance;

	public final SpellManager SpellManager = new SpellManager();

	@Override
	public void onEnable() {
		instance = this;
	}

	public class SpellManager {
		public boolean isSpell(String name) {
			return getConfig().getStringList("spells").contains(name);
		}

		public String getSpell(String name) {
			return isSpell(name) ? name : null;
		}

		public void cleverCast(Player player, String spell) {
			player.sendMessage("You cast " + spell + ".");
		}
	}
}
