package unnamed;

import java.util.Iterator;

public class DoubleFlatMapIterator<T> extends BaseIterable.Base {
    private PrimitiveIterators.DoubleIterator innerIterator;
    private final Transformer<? super T, ? extends DoubleSequence> mapper;
    private final Iterator<? extends T> sourceIterator;

    public DoubleFlatMapIterator(Iterator<? extends T> iterator, Transformer<? super T, ? extends DoubleSequence> mapper) {
        this.sourceIterator = iterator;
        this.mapper = mapper;
    }

    @Override 
    public void computeNext() {
        if (this.innerIterator == null || !this.innerIterator.hasNext()) {
            while (this.sourceIterator.hasNext()) {
                if (this.innerIterator == null || !this.innerIterator.hasNext()) {
                    DoubleSequence mapped = this.mapper.apply(this.sourceIterator.next());
                    if (mapped != null) {
                        this.innerIterator = mapped.iterator();
                    }
                }
                if (this.innerIterator != null && this.innerIterator.hasNext()) {
                    this.nextValue = this.innerIterator.next();
                    this.nextReady = true;
                    return;
                }
            }
            this.nextReady = false;
            return;
        }
        this.nextValue = this.innerIterator.next();
        this.nextReady = true;
    }
}
