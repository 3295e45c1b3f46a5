package unnamed;

/** Folds two longs into one. */
public interface LongReducer {
    long applyAsLong(long left, long right);
}
