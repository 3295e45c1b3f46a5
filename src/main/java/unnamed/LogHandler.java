package unnamed;

/** Where the SDK's log lines go. */
public interface LogHandler {
    void log(String tag, String msg);

    void logError(String tag, String msg, Exception exception);
}
