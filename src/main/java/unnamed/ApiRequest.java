package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xiang.yun.common.base.net.BaseModel;
import com.xiang.yun.common.base.net.QuavafenServerError;

import org.json.JSONObject;

public class ApiRequest {
    public static <T extends BaseModel> void requestModel(BaseNetController builder,
                                                          Object tag,
                                                          int method,
                                                          String uri,
                                                          Class<T> mapClass,
                                                          @Nullable Consumer<JSONObject> buildParams,
                                                          @NonNull Consumer<ApiResult<T>> callback) {
        builder.getRequestBuilder()
                .setUrl(builder.buildUrl(uri))
                .setParams(buildParams(buildParams))
                .setSuccessListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            T model = gson.fromJson(response.toString(), mapClass);
                            model.setSuccess(true);
                            callback.accept(ApiResult.success(mapClass.cast(model)));
                        } catch (Exception e) {
                            e.printStackTrace();

                            callback.accept(ApiResult.error());
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof QuavafenServerError) {
                            QuavafenServerError serverError = (QuavafenServerError) error;
                            try {
                                T model = mapClass.newInstance();
                                model.setCode(serverError.getErrorCode());
                                model.setSuccess(false);

                                callback.accept(ApiResult.success(mapClass.cast(model)));
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        callback.accept(ApiResult.error());
                    }
                })
                .setMethod(method)
                .build()
                .execute();

    }


    public static <T> void requestPlain(Object tag,
                                        String uri,
                                        Class<T> mapClass,
                                        Consumer<JSONObject> buildParams,
                                        Consumer<ApiResult<T>> callback) {
    }

    private static JSONObject buildParams(@Nullable Consumer<JSONObject> buildParams) {
        JSONObject params = new JSONObject();

        if(buildParams == null) return params;
        try {
            buildParams.accept(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }
}
