package com.wk.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.google.volley.network.response.IResponse;
import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.model.WallpaperOperateModel;

import java.io.File;

import unnamed.AdCallback;
import unnamed.ChannelHelper;
import unnamed.ToastHelper;
import unnamed.WallpaperStatusHelper;

/**
 * A page of the wallpaper detail pager: one record shown under its control layer (a DynamicWallpaperView),
 * whose favourite button marks the wallpaper a favourite on the content server and whose set button sets it.
 */
public abstract class BaseWallpaperView<B extends ViewBinding> extends FrameLayout {
    protected B binding;
    protected WallPaperSourceBean.RecordsBean record;

    public BaseWallpaperView(@NonNull Context context) {
        super(context);
        inflateView(context);
    }

    public BaseWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public BaseWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public WallPaperSourceBean.RecordsBean getData() {
        return record;
    }

    /** Wires the control layer to this page's record and asks the server whether it is a favourite. */
    protected void initWallpaperView(DynamicWallpaperView wallpaperView) {
        wallpaperView.setOnFavoriteClick(v -> WallpaperOperateModel.favourite(record.getId(), record.getType(),
                !wallpaperView.isFavorite(), new IResponse<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // the state's key is the hidden one that BooleanResponseCallback reads
                        onFavoriteChanged(response.getBooleanValue(""));
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        ToastHelper.show(msg);
                    }
                }));
        wallpaperView.setOnSetClick(v -> {
            wallpaperView.setLoadingVisibility(true);
            applyWallpaper(new AdCallback() {
                @Override
                public void onLoaded(WallPaperSourceBean.RecordsBean bean, File file) {
                    wallpaperView.setLoadingVisibility(false);
                    ToastHelper.showSuccess(getContext().getString(R.string.wk_set_success));
                }

                @Override
                public void fail() {
                    wallpaperView.setLoadingVisibility(false);
                    ToastHelper.show(getContext().getString(R.string.wk_set_failed));
                }
            }, false, 0);
        });
        WallpaperStatusHelper.getInstance().fetchStatus(record, ChannelHelper.isLoggedIn(), this::onFavoriteChanged);
    }

    public abstract void setUserVisible(boolean isVisibleToUser);

    /** 1 a video, 2 a picture. */
    public abstract int getWallpaperType();

    public abstract void onFavoriteChanged(boolean isFavorite);

    public abstract void bindData(WallPaperSourceBean.RecordsBean data, int position, String collectId);

    public abstract void reload();

    /** Sets the record as wallpaper behind the ad gate; the callback hears how it ended. */
    public abstract void applyWallpaper(AdCallback callback, boolean fromFull, int collectFrom);

    /** Inflates the page's layout into this view and keeps its binding. */
    public abstract void inflateView(Context context);

    public abstract void onViewStateChanged(int pageIndex);

    public abstract void onRelease();

    public abstract void onDestroyView();
}
