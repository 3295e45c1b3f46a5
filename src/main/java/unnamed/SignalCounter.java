package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SignalCounter {

    private final CountDownLatch latch;
    private final SparseBooleanArray seen;

    public SignalCounter(int size) {
        latch = new CountDownLatch(size);
        seen = new SparseBooleanArray();
    }

    private void markSeen(int index) {
        seen.put(index, true);
    }

    private boolean isSeen(int index) {
        return seen.get(index);
    }

    public boolean awaitTimed(long await, TimeUnit unit) throws Exception {
        return latch.await(await, unit);
    }

    public synchronized void markSeenAndCountDown(int index) {
        if (!isSeen(index)) {
            markSeen(index);
            latch.countDown();
        }
    }

    public void await() throws Exception {
        latch.await();
    }
}
