package unnamed;

/** A wallpaper's yes/no state as the server answered it. */
public interface StatusCallback {
    void onResult(boolean result);
}
