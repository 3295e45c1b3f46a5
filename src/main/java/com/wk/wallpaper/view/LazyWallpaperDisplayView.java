package com.wk.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.databinding.ViewDisplayWallpaperBinding;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;

import org.jetbrains.annotations.NotNull;

import unnamed.ImageLoader;
import com.quavafen.template.StringDecoder;
import unnamed.ToastHelper;
import unnamed.WallpaperDisplay;

public class LazyWallpaperDisplayView extends ConstraintLayout implements WallpaperDisplay {
    private ViewDisplayWallpaperBinding binding;
    private VideoPlayView videoPlayView;
    private WallPaperSourceBean.RecordsBean data;
    private int position;

    public LazyWallpaperDisplayView(@NonNull @NotNull Context context) {
        super(context);
        initView(context);
    }

    public LazyWallpaperDisplayView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LazyWallpaperDisplayView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = ViewDisplayWallpaperBinding.bind(inflate(context, R.layout.view_display_wallpaper, this));
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return data;
    }

    @Override
    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }

    @Override
    public int getWallpaperType() {
        return data.getType();
    }

    @Override
    public void setData(WallPaperSourceBean.RecordsBean data) {
        this.data = data;
        if (getWallpaperType() == 1) {
            binding.videoLayout.setVisibility(VISIBLE);
            binding.wallpaperImage.setVisibility(GONE);
            binding.previewImage.setVisibility(VISIBLE);

            ImageLoader.with(getContext())
                    .load(data.getSourceUrlSmall())
                    .placeholder(R.drawable.bg_detail_loading)
                    .error(R.drawable.bg_detail_loading)
                    .into(binding.previewImage);
        } else {
            binding.wallpaperImage.setVisibility(VISIBLE);
            binding.videoLayout.setVisibility(GONE);

            // 加载图片
            ImageLoader.with(getContext())
                    .load(data.getSourceUrl())
                    .placeholder(R.drawable.bg_detail_loading)
                    .error(R.drawable.bg_detail_loading)
                    .into(binding.wallpaperImage);
        }

    }

    @Override
    public void attachVideoPlayView(VideoPlayView videoPlayView, int position) {
        this.position = position;
        this.videoPlayView = videoPlayView;
        binding.loadingView.setVisibility(VISIBLE);
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onRenderingStart(int position) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (position == getPosition(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).previewImage.setVisibility(GONE);
                }
            }

            @Override
            public void onBufferingStart(int position) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (position == getPosition(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onOpenInput(int position) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (position == getPosition(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onBufferingEnd(int position) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + position + StringDecoder.decode("") + getPosition(LazyWallpaperDisplayView.this);
                if (position == getPosition(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).previewImage.setVisibility(GONE);
                    getBinding(LazyWallpaperDisplayView.this).loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onVideoDecodedStart(int position) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (position == getPosition(LazyWallpaperDisplayView.this)) {
                    getBinding(LazyWallpaperDisplayView.this).loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onError(int position, String error) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + position;
                ToastHelper.show(error + StringDecoder.decode("") + position);
                getBinding(LazyWallpaperDisplayView.this).loadingView.setVisibility(GONE);
            }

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
        });

        binding.playerContainer.addView(videoPlayView);
        videoPlayView.setLoadCompleteListener(new VideoPlayView.OnLoadingCompleteListener() {
            @Override
            public void onLoadSuccess() {
                videoPlayView.resumePlayback();
            }
        });
    }


    /**
     * 显示视频预览图并暂停播放
     */
    @Override
    public void showPreview() {
        if (getContext() == null || getWallpaperType() != 1) {
            return;
        }
        binding.previewImage.setVisibility(VISIBLE);

        ImageLoader.with(getContext())
                .load(data.getSourceUrlSmall())
                .into(binding.previewImage);

        pause();
    }

    @Override
    public void playVideo(int position) {
        videoPlayView.setVideo(getData(), position);
    }

    @Override
    public void pause() {
        if (videoPlayView != null) {
            videoPlayView.pause();
        }
    }

    @Override
    public void resume() {
        if (videoPlayView != null) {
            videoPlayView.startPlayback();
        }
    }

    public void setIsMute(boolean isMute) {
        if (videoPlayView != null) {
            videoPlayView.setIsMute(isMute);
        }
    }

    public static int getPosition(LazyWallpaperDisplayView lazyWallpaperDisplayView) {
        return lazyWallpaperDisplayView.position;
    }

    public static ViewDisplayWallpaperBinding getBinding(LazyWallpaperDisplayView lazyWallpaperDisplayView) {
        return lazyWallpaperDisplayView.binding;
    }
}
