package unnamed;

public class Logger2 implements LogHandler {
    private LogHandler delegate;

    private Logger2() {
    }

    public static Logger2 getInstance() {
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
        private static final Logger2 instance = new Logger2();

        private LoggerHolder() {
        }

        public static Logger2 getInstance() {
            return instance;
        }
    }
}
