package unnamed;

/** Maps a value to a double. */
public interface DoubleMapper<T> {
    double applyAsDouble(T value);
}
