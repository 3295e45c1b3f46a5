package unnamed;

import java.util.Iterator;

/** A sequence of values that holds a resource, freed by {@link #close()}. */
public interface CloseableSequence<T> {
    Iterator<T> iterator();

    void close();
}
