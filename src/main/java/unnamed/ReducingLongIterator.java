package unnamed;

/**
 * Iterator which emits each intermediate result of accumulating the source's elements with the provided {@code reducer}.
 */
public class ReducingLongIterator extends LookaheadIterators.ComputedLongIterator {

    private final PrimitiveIterators.LongIterator source;
    private final LongReducer reducer;

    public ReducingLongIterator(PrimitiveIterators.LongIterator source, LongReducer reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    public void computeNext() {
        if (hasNextValue = source.hasNext()) {
            long record = source.nextLong();
            if (started) {
                current = reducer.applyAsLong(current, record);
            } else {
                current = record;
            }
        }
    }
}
