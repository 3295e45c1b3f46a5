package unnamed;

import com.android.volley.RetryPolicy;
import com.google.volley.network.response.IResponse;

public interface RequestBuilder2 {

    RequestBuilder2 addParam(String key, Object value);

    RequestBuilder2 setRetryPolicy(RetryPolicy retryPolicy);

    RequestBuilder2 addHeader(String key, String value);

    <T> RequestCall execute(IResponse<T> callback);

    <T> RequestCall executeWith(RequestExecutor requestExecutor, IResponse<T> callback);
}
