/*
 * Checks that the shared task queue runs tasks in submission order, expecting a null submission to
 * be passed over without stopping later tasks.
 */
package app.queue;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class TaskQueueTest {

	@Test(timeout = 20000)
	public void runsTasksInOrderSkippingNulls() throws Exception {
		TaskQueue queue = TaskQueue.getInstance();
		StringBuffer ran = new StringBuffer();
		CountDownLatch done = new CountDownLatch(1);
		queue.execute(() -> ran.append(1));
		queue.execute(null);
		queue.execute(() -> ran.append(2));
		// Submitted last, so once the latch opens, the earlier appends should already have run.
		queue.execute(done::countDown);
		done.await();
		assertEquals("12", ran.toString());
	}
}
