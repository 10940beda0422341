// Stand-in for the Bukkit API, with the tick clock that the host moves on.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private static final Map<BukkitRunnable, Long> tasks = new LinkedHashMap<>();
	private static long now;

	public void runTaskLater(JavaPlugin plugin, long delay) {
		tasks.put(this, now + delay);
	}

	// Due tasks run on the host's thread.
	public static void tick(long ticks) {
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
