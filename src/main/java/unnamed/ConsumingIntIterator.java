package unnamed;

/**
 * Iterator which executes the action for each returned element.
 */
public class ConsumingIntIterator extends PrimitiveIterators.ObjectIterator {

    private final PrimitiveIterators.ObjectIterator source;
    private final IntConsumer action;

    public ConsumingIntIterator(PrimitiveIterators.ObjectIterator source, IntConsumer action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public int nextInt() {
        int next = source.nextInt();
        action.accept(next);
        return next;
    }
}
