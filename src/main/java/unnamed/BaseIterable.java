package unnamed;

import java.util.NoSuchElementException;

/** Base of the double iterators that work out their next element one step ahead. */
public final class BaseIterable {

    private BaseIterable() {
    }

    /** {@link #computeNext()} sets {@code nextReady} and {@code nextValue}. */
    public abstract static class Base extends PrimitiveIterators.DoubleIterator {
        protected double nextValue;
        protected boolean nextReady;
        private boolean started;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!started) {
                computeNext();
                started = true;
            }
            return nextReady;
        }

        @Override
        public double nextDouble() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            double result = nextValue;
            computeNext();
            return result;
        }
    }
}
