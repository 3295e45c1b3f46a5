package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator whose {@link #computeNext()} sets {@code hasNextValue} and {@code nextValue} one step
 * ahead; {@code started} is false only while the first element is being computed.
 */
public abstract class AbstractIterator<T> implements Iterator<T> {
    protected T nextValue;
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
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T result = nextValue;
        computeNext();
        return result;
    }
}
