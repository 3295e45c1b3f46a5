package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T, R> extends AbstractIterator<R> {
    private final Transformer<? super T, ? extends CloseableSequence<? extends R>> mapper;
    private final Iterator<? extends T> sourceIterator;
    private CloseableSequence<? extends R> currentSource;
    private Iterator<? extends R> currentIterator;

    public FlatMapIterator(Iterator<? extends T> iterator, Transformer<? super T, ? extends CloseableSequence<? extends R>> transform) {
        this.sourceIterator = iterator;
        this.mapper = transform;
    }

    @Override
    public void computeNext() {
        if (this.currentIterator == null || !this.currentIterator.hasNext()) {
            while (this.sourceIterator.hasNext()) {
                if (this.currentIterator == null || !this.currentIterator.hasNext()) {
                    CloseableSequence<? extends R> previousSource = this.currentSource;
                    if (previousSource != null) {
                        previousSource.close();
                        this.currentSource = null;
                    }
                    CloseableSequence<? extends R> mapResult = this.mapper.apply(this.sourceIterator.next());
                    if (mapResult != null) {
                        this.currentIterator = mapResult.iterator();
                        this.currentSource = mapResult;
                    }
                }
                if (this.currentIterator != null && this.currentIterator.hasNext()) {
                    this.nextValue = this.currentIterator.next();
                    this.hasNextValue = true;
                    return;
                }
            }
            this.hasNextValue = false;
            CloseableSequence<? extends R> lastSource = this.currentSource;
            if (lastSource != null) {
                lastSource.close();
                this.currentSource = null;
                return;
            }
            return;
        }
        this.nextValue = this.currentIterator.next();
        this.hasNextValue = true;
    }
}
