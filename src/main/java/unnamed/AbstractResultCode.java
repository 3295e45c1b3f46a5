package unnamed;

public abstract class AbstractResultCode implements ResultCode {
    /**
     * Return result code.
     */
    private static final int CODE_SUCCESS = -99;
    private static final int CODE_FAILURE = -100;

    public AbstractResultCode() {
    }

    @Override
    public int getCode() {
        return isSuccess() ? CODE_SUCCESS : CODE_FAILURE;
    }
}
