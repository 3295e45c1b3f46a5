package com.wk.wallpaper.realpage.details.view.real;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.databinding.ViewDynamicWallpaperLazyBinding;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;
import com.wk.wallpaper.view.BaseWallpaperView;

import unnamed.CacheCleaner;
import unnamed.StatisticsHelper;
import unnamed.AdCallback;
import unnamed.ToastHelper;
import unnamed.ImageLoader;
import com.quavafen.template.StringDecoder;
import unnamed.WallpaperAdManager;

/**
 * 懒加载的动态壁纸预览View
 */
public class LazyDynamicWallpaperView extends BaseWallpaperView<ViewDynamicWallpaperLazyBinding> {
    private VideoPlayView videoPlayView;
    private int pageIndex, position;


    public LazyDynamicWallpaperView(@NonNull Context context) {
        super(context);
    }

    public LazyDynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LazyDynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setUserVisible(boolean isVisibleToUser) {

    }

    @Override
    public int getWallpaperType() {
        return 1;
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        this.binding.wallpaperView.setFavorite(isFavorite);
    }

    @Override
    public void bindData(WallPaperSourceBean.RecordsBean data, int pageIndex, String collectId) {
        this.record = data;
        this.pageIndex = pageIndex;
        this.binding.coverImage.setVisibility(VISIBLE);
        this.binding.wallpaperView.bindData(data, collectId);
        ImageLoader.with(getContext()).load(data.getSourceUrlSmall()).into(this.binding.coverImage);
        initWallpaperView(this.binding.wallpaperView);
        onViewStateChanged(pageIndex);
        getClass().getSimpleName();
        String message = StringDecoder.decode("") + data.getTitle() + StringDecoder.decode("") + data.getSourceUrl();
        // 请求预览动态壁纸统计
        StatisticsHelper.reportExpose(data.getSourceUrl());
    }

    @Override
    public void reload() {
        if (getContext() != null) {
            this.binding.coverImage.setVisibility(VISIBLE);
            ImageLoader.with(getContext()).load(record.getSourceUrlSmall()).into(this.binding.coverImage);
            this.binding.wallpaperView.reload();
            // 请求预览动态壁纸统计
            StatisticsHelper.reportClick(record.getSourceUrl());
        }
    }

    @Override
    public void applyWallpaper(AdCallback callback, boolean fromFull, int collectFrom) {
        if (getContext() == null) {
            return;
        }
        WallpaperAdManager.getInstance().showAd((Activity) getContext(), record, true, collectFrom, callback, fromFull, 1);
    }

    @Override
    public void inflateView(Context context) {
        this.binding = ViewDynamicWallpaperLazyBinding.bind(ViewGroup.inflate(context, R.layout.view_dynamic_wallpaper_lazy, this));
        this.binding.wallpaperView.setVisibility(VISIBLE);
    }

    @Override
    public void onViewStateChanged(int pageIndex) {
        if (pageIndex == 2) {
            this.binding.wallpaperView.setViewState(pageIndex);
        }
    }

    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }

    @Override
    public void onRelease() {
        this.binding.wallpaperView.release();
    }

    @Override
    public void onDestroyView() {
        CacheCleaner.clear();
    }

    public void attachVideo(final VideoPlayView videoPlayView, int position) {
        this.position = position;
        this.videoPlayView = videoPlayView;
        this.binding.wallpaperView.setLoadingVisibility(true);
        this.binding.wallpaperView.startLoading();
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onResumed() {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void onPaused() {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void onVideoDecodedStart(int index) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (index == position) {
                    binding.wallpaperView.setLoadingVisibility(false);
                }
            }

            @Override
            public void onRenderingStart(int index) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (index == position) {
                    binding.coverImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOpenInput(int index) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void onBufferingStart(int index) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (index == position) {
                    binding.wallpaperView.setLoadingVisibility(false);
                }
            }

            @Override
            public void onBufferingEnd(int index) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + index + StringDecoder.decode("") + position;
                if (index == position) {
                    binding.coverImage.setVisibility(View.GONE);
                    binding.wallpaperView.setLoadingVisibility(false);
                }
            }

            @Override
            public void onError(int index, String errorMsg) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + index;
                ToastHelper.show(errorMsg + StringDecoder.decode("") + index);
                binding.wallpaperView.setLoadingVisibility(false);
            }
        });
        this.binding.videoContainer.addView(videoPlayView);
        videoPlayView.setLoadCompleteListener(new Runnable() {
            @Override
            public void run() {
                videoPlayView.resumePlayback();
            }
        });
    }

    public void playFromIndex(int position) {
        videoPlayView.setVideo(getData(), position);
    }

    public void pause() {
        if (videoPlayView != null) {
            videoPlayView.pause();
        }
    }

    public void resume() {
        if (videoPlayView != null) {
            videoPlayView.startPlayback();
        }
    }
}
