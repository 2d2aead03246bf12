// Stand-in for Minecraft's client (stubs/): a queue of tasks for the main thread, which runs them.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** Queues the task for the main thread. */
	public void func_152344_a(Runnable task) {
		scheduledTasks.add(task);
	}

	/** Called on the main thread: runs the tasks queued so far. */
	public void runScheduledTasks() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;)
			task.run();
	}
}
