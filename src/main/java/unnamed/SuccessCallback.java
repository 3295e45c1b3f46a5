package unnamed;

/**
 * 成功回调接口
 *
 */
public interface SuccessCallback<T> {

    void onSuccess(T data);
}
