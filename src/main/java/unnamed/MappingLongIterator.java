package unnamed;

import java.util.Iterator;

/**
 * Maps elements of one iterator into the elements of another.
 *
 * @param <T> the input element type
 */
public class MappingLongIterator<T> extends PrimitiveIterators.LongIterator {

    private final Iterator<? extends T> source;
    private final ToLongMapper<? super T> mapper;

    /**
     * Creates a new instance of MappingLongIterator.
     *
     * @param source the source iterator
     * @param mapper the element mapper
     */
    public MappingLongIterator(Iterator<? extends T> source, ToLongMapper<? super T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public long nextLong() {
        return mapper.applyAsLong(source.next());
    }
}
