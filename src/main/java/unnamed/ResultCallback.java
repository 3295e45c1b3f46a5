package unnamed;

/** Told once whether a job succeeded, with a message (or the value it produced). */
public interface ResultCallback {
    void onResult(boolean success, String message);
}
