/*
 * Keeps one shared FIFO task list, filled by execute and emptied by a QueueDrainer thread; both
 * lock this same instance.
 */
package app.queue;

import java.util.LinkedList;

public final class TaskQueue {

	LinkedList<Runnable> tasks = new LinkedList<Runnable>();
	Thread worker = null;

	private final static TaskQueue instance = new TaskQueue();

	/**
	 * Returns TaskQueue Singleton
	 */
	public static TaskQueue getInstance() {
		return instance;
	}

	public final synchronized void execute(Runnable task) {
		tasks.add(task);

		// Only one worker runs at a time, because the drainer clears this field under the same
		// lock.
		if (worker == null) {
			worker = new Thread(new QueueDrainer(this));
			worker.start();
		}
	}

}
