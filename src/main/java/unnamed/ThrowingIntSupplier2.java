package unnamed;

/** An int supplier that may throw. */
public interface ThrowingIntSupplier2<E extends Throwable> {
    int getAsInt() throws E;
}
