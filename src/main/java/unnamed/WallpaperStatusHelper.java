package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.google.volley.network.response.IResponse;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.model.WallpaperOperateModel;

/** Asks the content server for a wallpaper's favourite state; a failed request answers false. */
public final class WallpaperStatusHelper {

    private static final WallpaperStatusHelper INSTANCE = new WallpaperStatusHelper();

    private WallpaperStatusHelper() {
    }

    public static WallpaperStatusHelper getInstance() {
        return INSTANCE;
    }

    public void fetchStatus(WallPaperSourceBean.RecordsBean record, boolean isLogin, StatusCallback callback) {
        WallpaperOperateModel.fetchStatus(record.getId(), record.getType(), ChannelHelper.getChannel(), isLogin,
                new IResponse<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // the state's key is the hidden one that BooleanResponseCallback reads
                        callback.onResult(response.getBooleanValue(""));
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        callback.onResult(false);
                    }
                });
    }
}
