package unnamed;

public class DelegatingLogHandler implements LogHandler {
    private LogHandler delegate;

    private DelegatingLogHandler() {
    }

    public static DelegatingLogHandler getInstance() {
        return LoggerHolder.getInstance();
    }

    @Override
    public void log(String tag, String msg) {
        if (this.delegate != null) {
            this.delegate.log(tag, msg);
        }
    }

    public void setDelegate(LogHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void logError(String tag, String msg, Exception exception) {
        if (this.delegate != null) {
            this.delegate.logError(tag, msg, exception);
        }
    }

    public static final class LoggerHolder {
        private static final DelegatingLogHandler instance = new DelegatingLogHandler();

        private LoggerHolder() {
        }

        public static DelegatingLogHandler getInstance() {
            return instance;
        }
    }
}
