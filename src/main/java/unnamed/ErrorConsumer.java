package unnamed;

/** A consumer that may throw. */
public interface ErrorConsumer<T, E extends Throwable> {
    void accept(T value) throws E;
}
