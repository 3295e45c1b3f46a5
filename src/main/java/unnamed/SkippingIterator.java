package unnamed;

import java.util.Iterator;

public class SkippingIterator<T> extends AbstractNextIterator<T>{

    private final Iterator<? extends T> source;
    private final long skipCount;
    private long skipped;

    public SkippingIterator(Iterator<? extends T> source, long skipCount){
        this.source = source;
        this.skipCount = skipCount;

        this.skipped = 0;
    }

    // Skips the first skipCount elements before reporting any.
    @Override
    public boolean hasNext() {
        while (skipped < skipCount) {
            if (!source.hasNext()) {
                return false;
            }
            source.next();
            skipped++;
        }
        return source.hasNext();
    }

    @Override
    public T computeNext() {
        return source.next();
    }
}
