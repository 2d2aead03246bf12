// Stand-in for Minecraft's server (stubs/): a queue of tasks for the server thread, which runs them.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MinecraftServer {
	private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();

	/** Queues the task for the server thread. */
	public void func_152344_a(Runnable task) {
		// Always queues; Minecraft runs it at once when already on the server thread.
		scheduledTasks.add(task);
	}

	/** Called on the server thread: runs the tasks queued so far. */
	public void runScheduledTasks() {
		for (Runnable task; (task = scheduledTasks.poll()) != null;)
			task.run();
	}
}
