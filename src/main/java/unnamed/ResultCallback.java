package unnamed;

/**
 * Told once whether a job succeeded, with a message (or the value it produced); widget loaders hand
 * their value to invoke.
 */
public interface ResultCallback<T> {
    default void onResult(boolean success, String message) {
    }

    default void invoke(T value) {
    }
}
