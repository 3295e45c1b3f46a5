package com.wk.wallpaper.realpage.details.view.real;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.databinding.ViewStaticWallpaperLazyBinding;
import com.wk.wallpaper.view.BaseWallpaperView;

import unnamed.WallpaperAdManager;
import unnamed.CacheCleaner;
import unnamed.AdCallback;
import unnamed.CrossFadeTransition;
import unnamed.ImageLoader;
import com.quavafen.template.StringDecoder;

/**
 * 懒加载的静态壁纸预览View
 */
public class LazyStaticWallpaperView extends BaseWallpaperView<ViewStaticWallpaperLazyBinding> {
    private int position;

    public LazyStaticWallpaperView(@NonNull Context context) {
        super(context);
    }

    public LazyStaticWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LazyStaticWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setUserVisible(boolean isVisibleToUser) {

    }

    @Override
    public int getWallpaperType() {
        return 2;
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        this.binding.wallpaperView.setFavorite(isFavorite);
    }

    @Override
    public void bindData(WallPaperSourceBean.RecordsBean data, int position, String collectId) {
        this.record = data;
        this.position = position;
        this.binding.wallpaperView.bindData(data, collectId);
        getClass().getSimpleName();
        String message = StringDecoder.decode("") + data.getSourceUrl();
        ImageLoader.with(getContext()).load(data.getSourceUrl()).placeholder(R.drawable.bg_detail_loading).error(R.drawable.bg_detail_loading).dontAnimate().transition(CrossFadeTransition.withCrossFade()).into(this.binding.coverImage);
        initWallpaperView(this.binding.wallpaperView);
        onViewStateChanged(position);
    }

    @Override
    public void reload() {
        this.binding.wallpaperView.reload();
    }

    @Override
    @RequiresApi(api = 24)
    public void applyWallpaper(AdCallback callback, boolean fromFull, int collectFrom) {
        if (getContext() == null) {
            return;
        }
        WallpaperAdManager.getInstance().showAd((Activity) getContext(), record, collectFrom, callback, fromFull, 3);
    }

    @Override
    public void inflateView(Context context) {
        this.binding = ViewStaticWallpaperLazyBinding.bind(ViewGroup.inflate(context, R.layout.view_static_wallpaper_lazy, this));
    }

    @Override
    public void onViewStateChanged(int pageIndex) {
        if (pageIndex == 2) {
            this.binding.wallpaperView.setViewState(pageIndex);
        }
    }

    @Override
    public void onRelease() {
        this.binding.wallpaperView.release();
    }

    @Override
    public void onDestroyView() {
        CacheCleaner.clear();
    }

    public void startLoading() {
        this.binding.wallpaperView.startLoading();
    }
}
