package unnamed;

import java.util.NoSuchElementException;

public class FilteredPairIterator extends PrimitiveIterators.IntIterator{
    private boolean nextReady;
    private final IndexedIterators.OfInt source;
    private final IntPairPredicate predicate;
    private boolean peeked;
    private int nextValue;

    public FilteredPairIterator(IndexedIterators.OfInt source, IntPairPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private void advance() {
        while (this.source.hasNext()) {
            int index = this.source.getIndex();
            int candidate = this.nextValue = this.source.next();
            if (this.predicate.test(index, candidate)) {
                this.nextReady = true;
                return;
            }
        }
        this.nextReady = false;
    }

    @Override
    public boolean hasNext() {
        if (!this.peeked) {
            advance();
            this.peeked = true;
        }
        return this.nextReady;
    }

    @Override
    public int nextInt() {
        if (!this.peeked) {
            this.nextReady = hasNext();
        }
        if (!this.nextReady) {
            throw new NoSuchElementException();
        }
        this.peeked = false;
        return this.nextValue;
    }
}
