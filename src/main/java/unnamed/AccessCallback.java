package unnamed;

/**
 * The answer of SessionManager.checkAccess: whether the account is held back (the server stopped the
 * service or logged the account out), given now or once the server's login answer arrives.
 */
public interface AccessCallback {
    void onAccess(boolean blocked);

    void onError();

    /** A check that waited for a forced log-out to be handled may go on; by default nothing more is done. */
    default void onContinue() {
    }
}
