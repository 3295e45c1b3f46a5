package unnamed;

/** Makes a T. */
public interface Factory<T> {
    T invoke();
}
