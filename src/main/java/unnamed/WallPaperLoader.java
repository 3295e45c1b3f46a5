package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.volley.network.response.IResponse;
import com.wk.wallpaper.bean.HandpickBean;
import com.wk.wallpaper.bean.WallPaperCategoryBean;
import com.wk.wallpaper.bean.WallPaperCountBean;
import com.wk.wallpaper.bean.WallPaperSourceBean;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Loads wallpaper categories and pages of wallpapers from the app's wallpaper service (base URL: a setting,
 * app.base.network.api.Utils), which answers the data as JSON.
 */
public class WallPaperLoader {

    private static final Gson GSON = new Gson();

    /** The categories of the given type; onError gets the failure's message. */
    public void loadCategories(int type, Function1<List<WallPaperCategoryBean>, ?> onSuccess, Function1<String, ?> onError) {
        Type listType = new TypeToken<List<WallPaperCategoryBean>>() { }.getType();
        get("/wallpaper/categories?type=" + type, listType, new IResponse<List<WallPaperCategoryBean>>() {
            @Override
            public void onSuccess(List<WallPaperCategoryBean> list) {
                onSuccess.invoke(list);
            }

            @Override
            public void onFailure(String message, String code) {
                onError.invoke(message);
            }
        });
    }

    /** A page (from 1) of the category's wallpapers, pageSize to a page, with pictures of the given size. */
    public void loadWallpapers(boolean isNewUser, String categoryId, int type, int page, int itemWidth, int itemHeight,
                               int pageSize, IResponse<WallPaperSourceBean> callback) {
        get("/wallpaper/list?categoryId=" + categoryId + "&type=" + type + "&page=" + page + "&size=" + pageSize
                + "&width=" + itemWidth + "&height=" + itemHeight + "&newUser=" + isNewUser, WallPaperSourceBean.class, callback);
    }

    /** A page (from 1) of the category's wallpapers for the detail pager, with pictures of the given size and ratio. */
    public void loadWallpapers(boolean isNewUser, String categoryId, int page, int itemWidth, int itemHeight, int ratio,
                               IResponse<WallPaperSourceBean> callback) {
        get("/wallpaper/list?categoryId=" + categoryId + "&page=" + page + "&width=" + itemWidth + "&height=" + itemHeight
                + "&ratio=" + ratio + "&newUser=" + isNewUser, WallPaperSourceBean.class, callback);
    }

    /** How many wallpapers the server holds. */
    public void requestCount(IResponse<WallPaperCountBean> callback) {
        get("/wallpaper/count", WallPaperCountBean.class, callback);
    }

    /** The count again, after the first answer. */
    public void requestUpdatedCount(IResponse<WallPaperCountBean> callback) {
        get("/wallpaper/count?updated=true", WallPaperCountBean.class, callback);
    }

    /** The shared wallpaper's record (encoded JSON) for a share code. */
    public void requestSharedWallpaper(String shareCode, IResponse<String> callback) {
        get("/wallpaper/share?code=" + shareCode, String.class, callback);
    }

    /** The handpicked wallpapers newer than the newest one the device has (localMaxValue). */
    public void requestHandpick(int localMaxValue, String locale, long androidId, int versionCode, IResponse<HandpickBean> callback) {
        get("/wallpaper/handpick?max=" + localMaxValue + "&locale=" + locale + "&androidId=" + androidId
                + "&version=" + versionCode, HandpickBean.class, callback);
    }

    private <T> void get(String path, Type dataType, IResponse<T> callback) {
        StringRequest request = new StringRequest(Request.Method.GET, app.base.network.api.Utils.buildUrl(path), body -> {
            T data;
            try {
                data = GSON.fromJson(body, dataType);
            } catch (Exception e) {
                callback.onFailure(e.getMessage(), "-1");
                return;
            }
            callback.onSuccess(data);
        }, error -> callback.onFailure(String.valueOf(error.getMessage()),
                error.networkResponse == null ? "-1" : String.valueOf(error.networkResponse.statusCode)));
        RequestQueueProvider.getRequestQueue(Utils.getApp()).add(request);
    }
}
