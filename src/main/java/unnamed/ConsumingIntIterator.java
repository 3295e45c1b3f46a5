package unnamed;
import java.util.function.IntConsumer;


/**
 * Iterator which executes the action for each returned element.
 */
public class ConsumingIntIterator extends PrimitiveIterators.IntIterator {

    private final PrimitiveIterators.IntIterator source;
    private final IntConsumer action;

    public ConsumingIntIterator(PrimitiveIterators.IntIterator source, IntConsumer action) {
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
