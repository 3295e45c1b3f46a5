package unnamed;

import java.util.Iterator;

/** Iterators over primitive values: each hands out unboxed values, and boxed ones through {@code next()}. */
public final class PrimitiveIterators {

    private PrimitiveIterators() {
    }

    public abstract static class IntIterator implements Iterator<Integer> {
        public abstract int nextInt();

        @Override
        public Integer next() {
            return nextInt();
        }
    }

    public abstract static class LongIterator implements Iterator<Long> {
        public abstract long nextLong();

        @Override
        public Long next() {
            return nextLong();
        }
    }

    public abstract static class DoubleIterator implements Iterator<Double> {
        public abstract double nextDouble();

        @Override
        public Double next() {
            return nextDouble();
        }
    }
}
