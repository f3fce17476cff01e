/*
 * Runs queued tasks in order on one background thread, removing each from the head of the list
 * under the queue's lock and running it after the lock is released.
 */
package app.queue;

import android.os.Process;

final class QueueDrainer implements Runnable {

	final TaskQueue queue;

	QueueDrainer(TaskQueue parent) {
		queue = parent;
	}

	@Override
	public final void run() {
		try {
			Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);

			// Drain the Queue
			while (true) {
				Runnable task;
				synchronized (queue) {
					if (queue.tasks.isEmpty()) {
						break;
					}
					task = queue.tasks.get(0);
					queue.tasks.remove(0);
				}

				if (task != null) {
					task.run();
				}
			}
		} catch (Exception ex) {
			// Just ignore exceptions
		} finally {
			// Starts a new worker for tasks still queued.
			synchronized (queue) {
				queue.worker = null;
				if (!queue.tasks.isEmpty()) {
					// This is also reached when a task threw and ended the loop early, so the
					// remaining tasks still get a new thread.
					queue.worker = new Thread(this);
					queue.worker.start();
				}
			}
		}
	}
}
