package unnamed;

public class LongTakeUntilIterator extends LookaheadIterators.ComputedLongIterator {
    private final PrimitiveIterators.LongIterator source;
    private final ElementFilter filter;

    public LongTakeUntilIterator(PrimitiveIterators.LongIterator source, ElementFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    // Ends once the filter matches the previously returned element.
    @Override
    public void computeNext() {
        hasNextValue = source.hasNext() && (!started || !filter.test(current));
        if (hasNextValue) current = source.next();
    }
}
