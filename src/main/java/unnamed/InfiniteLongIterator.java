package unnamed;

public class InfiniteLongIterator extends PrimitiveIterators.LongIterator {
    private final Clock clock;
    public InfiniteLongIterator(Clock clock) {
        this.clock = clock;
    }

    @Override
    public long nextLong() {
        return clock.now();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
