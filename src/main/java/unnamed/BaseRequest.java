package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

/**
 * A request to the app's servers, built by its {@link BaseRequestBuilder}: the subclass makes the Volley
 * request ({@link #createRequest}) and {@link #execute} puts it on the queue.
 */
public abstract class BaseRequest<S extends BaseRequest<S, T>, T> {

    protected final Context context;
    protected final RequestQueue requestQueue;
    protected final String url;
    protected final T params;
    protected final int method;
    protected final Response.Listener<T> successListener;
    protected final Response.ErrorListener errorListener;
    protected final RetryPolicy retryPolicy;
    protected final boolean encrypted;
    protected final boolean shouldCache;
    /** A body sent in place of the params, if the builder was given one. */
    protected final Object requestBodyObject;
    /** The answer's code that means success. */
    protected int expectedCode;

    protected BaseRequest(BaseRequestBuilder<S, T> builder) {
        context = builder.context;
        requestQueue = builder.requestQueue;
        url = builder.url;
        params = builder.params;
        method = builder.method;
        successListener = builder.successListener;
        errorListener = builder.errorListener;
        retryPolicy = builder.retryPolicy;
        encrypted = builder.encrypted;
        shouldCache = builder.shouldCache;
        requestBodyObject = builder.requestBodyObject;
    }

    public abstract Request<?> createRequest(String requestId, T params);

    /**
     * Makes the request and sends it. The request's header value (the SDK's common head, sent under a
     * hidden header name) is not to be had: an empty one sends no such header, which an empty name
     * would make malformed.
     */
    public Request<?> execute() {
        Request<?> request = createRequest("", params);
        request.setShouldCache(shouldCache);
        return requestQueue.add(request);
    }

    public abstract static class BaseRequestBuilder<S extends BaseRequest<S, T>, T> {
        protected final Context context;
        protected final RequestQueue requestQueue;
        protected String url;
        protected T params;
        protected int method = Request.Method.POST;
        protected Response.Listener<T> successListener;
        protected Response.ErrorListener errorListener;
        protected RetryPolicy retryPolicy;
        protected boolean encrypted = true;
        protected boolean shouldCache;
        protected Object requestBodyObject;

        protected BaseRequestBuilder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
        }

        public BaseRequestBuilder<S, T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public BaseRequestBuilder<S, T> setParams(T params) {
            this.params = params;
            return this;
        }

        public BaseRequestBuilder<S, T> setMethod(int method) {
            this.method = method;
            return this;
        }

        public BaseRequestBuilder<S, T> setSuccessListener(Response.Listener<T> successListener) {
            this.successListener = successListener;
            return this;
        }

        public BaseRequestBuilder<S, T> setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public BaseRequestBuilder<S, T> setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        /** Lets Volley cache the answer. */
        public BaseRequestBuilder<S, T> setShouldCache() {
            this.shouldCache = true;
            return this;
        }

        public abstract S build();
    }
}
