package unnamed;

/** The outcome of an ApiRequest: the mapped model on success, nothing on error. */
public final class ApiResult<T> {

    public final boolean success;
    public final T data;

    private ApiResult(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(true, data);
    }

    public static <T> ApiResult<T> error() {
        return new ApiResult<>(false, null);
    }
}
