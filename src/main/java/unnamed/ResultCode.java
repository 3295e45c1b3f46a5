package unnamed;

/** A result that tells whether it succeeded and carries a code. */
public interface ResultCode {
    int getCode();

    boolean isSuccess();
}
