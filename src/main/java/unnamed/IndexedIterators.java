package unnamed;

/** Iterators that also tell the index of the element they hand out next. */
public final class IndexedIterators {

    private IndexedIterators() {
    }

    public static class OfInt extends PrimitiveIterators.IntIterator {
        private final PrimitiveIterators.IntIterator source;
        private int index;

        public OfInt(PrimitiveIterators.IntIterator source) {
            this.source = source;
        }

        /** The index of the element that {@link #nextInt()} returns next. */
        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return source.hasNext();
        }

        @Override
        public int nextInt() {
            index++;
            return source.nextInt();
        }
    }
}
