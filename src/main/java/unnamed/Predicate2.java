package unnamed;

/** A test on two values of one type. */
public interface Predicate2<T> {
    boolean test(T first, T second);
}
