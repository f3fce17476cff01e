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
			while (!queue.tasks.isEmpty()) {
				Runnable task = queue.tasks.get(0);
				queue.tasks.remove(0);

				if (task != null) {
					task.run();
				}
			}
		} catch (Exception ex) {
			// Just ignore exceptions
		} finally {
			// Lets the next execute start a new thread; tasks left after an exception wait until
			// then.
			queue.worker = null;
		}
	}
}
