package unnamed;

public class ResultWrapper extends BaseUserInfo<Object> {
    public final static int STATE_NONE = 0;
    public final static int STATE_LOADING = 1;
    public final static int STATE_DONE = 2;

    public ResultWrapper(int respState) {
        super(respState);
    }

    public ResultWrapper(int respState, Object data) {
        super(respState, data);
    }
}
