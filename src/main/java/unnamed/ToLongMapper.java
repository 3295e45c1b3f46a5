package unnamed;

/** Maps a value to a long. */
public interface ToLongMapper<T> {
    long applyAsLong(T value);
}
