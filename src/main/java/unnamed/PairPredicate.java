package unnamed;

/** A test on two values of one type. */
public interface PairPredicate<T> {
    boolean test(T first, T second);
}
