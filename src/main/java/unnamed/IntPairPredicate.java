package unnamed;

/** A test on an element's index and its value. */
public interface IntPairPredicate {
    boolean test(int index, int value);
}
