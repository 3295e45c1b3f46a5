package unnamed;

import java.util.NoSuchElementException;

/** Iterators that work out their next element one step ahead. */
public final class LookaheadIterators {

    private LookaheadIterators() {
    }

    /**
     * A long iterator whose {@link #computeNext()} sets {@code hasNextValue} and {@code current};
     * {@code started} is false only while the first element is being computed.
     */
    public abstract static class ComputedLongIterator extends PrimitiveIterators.LongIterator {
        protected long current;
        protected boolean hasNextValue;
        protected boolean started;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!started) {
                computeNext();
                started = true;
            }
            return hasNextValue;
        }

        @Override
        public long nextLong() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            long result = current;
            computeNext();
            return result;
        }
    }
}
