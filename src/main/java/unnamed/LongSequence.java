package unnamed;

public class LongSequence extends PrimitiveIterators.LongIterator {
    private long current;
    private final LongOperator stepper;

    public LongSequence(long initial, LongOperator stepper) {
        this.stepper = stepper;
        this.current = initial;
    }

    @Override 
    public long nextLong() {
        long temp = this.current;
        this.current = this.stepper.applyAsLong(this.current);
        return temp;
    }

    @Override 
    public boolean hasNext() {
        return true;
    }
}
