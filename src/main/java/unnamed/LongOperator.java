package unnamed;

/** Maps a long to a long. */
public interface LongOperator {
    long applyAsLong(long value);
}
