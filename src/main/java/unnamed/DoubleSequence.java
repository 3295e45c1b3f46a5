package unnamed;

/** A sequence of double values. */
public interface DoubleSequence {
    PrimitiveIterators.DoubleIterator iterator();
}
