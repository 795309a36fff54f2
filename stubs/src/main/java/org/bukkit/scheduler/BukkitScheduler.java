// Stand-in for the server API's scheduler, 50 ms a tick.
package org.bukkit.scheduler;

import java.util.concurrent.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler extends ScheduledThreadPoolExecutor {
	public BukkitScheduler() {
		// One worker thread, not Bukkit's main thread.
		super(1);
	}

	public Future<?> runTask(JavaPlugin plugin, Runnable task) {
		return submit(task);
	}

	public Future<?> runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
		return schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}
}
