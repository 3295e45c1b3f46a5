package unnamed;

public class DelegatingCallback implements ResultCallback {
    public final ResultCallback delegate;

    public DelegatingCallback(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(boolean success, String message) {
        if (delegate != null) {
            delegate.onResult(success, message);
        }
    }
}
