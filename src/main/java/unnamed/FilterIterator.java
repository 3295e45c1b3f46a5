package unnamed;

public class FilterIterator extends LookaheadIterator.BaseIterator {
    private final PrimitiveIterators.LongIterator source;
    private final ElementFilter filter;

    public FilterIterator(PrimitiveIterators.LongIterator source, ElementFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    // Ends once the filter matches the previously returned element.
    @Override
    public void nextIteration() {
        hasNextValue = source.hasNext() && (!started || !filter.test(nextValue));
        if (hasNextValue) nextValue = source.next();
    }
}
