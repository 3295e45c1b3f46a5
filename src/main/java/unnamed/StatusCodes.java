package unnamed;

public class StatusCodes {
    public static final int CODE_OK = 1;
    public static final int CODE_ERROR = -999;
}
