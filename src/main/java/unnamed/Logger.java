package unnamed;

public interface Logger {

    class NoOpLogger implements Logger {
        public void logDebug(String tag, String message, Throwable tr) {
        }

        public void logError(String tag, String message, Throwable tr) {
        }

        public void logWarning(String tag, String message, Throwable tr) {
        }
    }
}
