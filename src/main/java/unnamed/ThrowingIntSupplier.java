package unnamed;

/** An int supplier that may throw. */
public interface ThrowingIntSupplier<E extends Throwable> {
    int getAsInt() throws E;
}
