// Stand-in for the Bukkit API: the server's tick clock.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long now;

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, now + delay);
	}

	// The host moves the clock on; due tasks run on its thread.
	public void tick(long ticks) {
		for (long end = now + ticks; now < end;) {
			now++;
			new LinkedHashMap<>(tasks).forEach((task, at) -> {
				if (at <= now) {
					tasks.remove(task);
					task.run();
				}
			});
		}
	}
}
