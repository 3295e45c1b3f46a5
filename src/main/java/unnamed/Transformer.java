package unnamed;

/** Maps a value to another. */
public interface Transformer<T, R> {
    R apply(T value);
}
