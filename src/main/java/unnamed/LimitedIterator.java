package unnamed;

import java.util.Iterator;

public class LimitedIterator<T> extends AbstractNextIterator<T>{

    private final Iterator<? extends T> source;
    private final long limit;
    private long position;

    public LimitedIterator(Iterator<? extends T> source, long limit){
        this.source = source;
        this.limit = limit;

        this.position = 0;
    }

    // Skips the first limit elements before reporting any.
    @Override
    public boolean hasNext() {
        while (position < limit) {
            if (!source.hasNext()) {
                return false;
            }
            source.next();
            position++;
        }
        return source.hasNext();
    }

    @Override
    public T computeNext() {
        return source.next();
    }
}
