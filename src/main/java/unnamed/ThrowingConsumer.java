package unnamed;

/** A double consumer that may throw. */
public interface ThrowingConsumer<E extends Throwable> {
    void accept(double value) throws E;
}
