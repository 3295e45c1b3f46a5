package unnamed;

/** Maps a value to an int. */
public interface ToIntMapper<T> {
    int applyAsInt(T value);
}
