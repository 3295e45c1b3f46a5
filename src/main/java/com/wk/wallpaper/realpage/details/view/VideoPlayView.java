package com.wk.wallpaper.realpage.details.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.RomUtils;
import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;

import java.util.Objects;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import com.quavafen.template.StringDecoder;
import unnamed.UrlHelper;

public class VideoPlayView extends androidx.constraintlayout.widget.ConstraintLayout {

    private CallTextureView textureView;

    private AbstractMediaPlayer mediaPlayer;

    private boolean userPaused;

    private ImageView pauseBtn;

    private boolean pendingPause;

    private boolean maskVisible = false;

    private int displayFlag;

    private View topMask;
    private View bottomMask;

    private int index;

    private WallPaperSourceBean.RecordsBean currentRecord;

    private VideoStateListener videoStateListener;
    private Runnable loadCompleteListener;

    public VideoPlayView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void showTexture() {
        textureView.setAlpha(1);
    }

    private TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    mediaPlayer.setSurface(new Surface(surface));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                textureView.setAlpha(0);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };
    }

    private void clearPending() {

    }

    private void runLoadCompleteListener() {
        if (null != loadCompleteListener) {
            loadCompleteListener.run();
        }
    }

    private void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sarNum, int sarDen) {
        applyCenterCrop(width, height);
    }

    private void onPrepared(IMediaPlayer mediaPlayer) {
        runLoadCompleteListener();
        if (pendingPause) {
            pause();
        }
        // 华为机型上延迟显示
        if (RomUtils.isHuawei()) {
            textureView.postDelayed(this::showTexture, 50);
        } else {
            textureView.setAlpha(1);
        }
        if (maskVisible) {
            textureView.postDelayed(this::showMasks, 150);
        }
    }

    private void showMasks() {
        bottomMask.setVisibility(VISIBLE);
        topMask.setVisibility(VISIBLE);
    }


    private void applyCenterCrop(double videoWidth, double videoHeight) {
        // 获取textureView的宽高
        final int textureViewWidth = textureView.getWidth();
        final int textureViewHeight = textureView.getHeight();

        // 计算textureView的中心点
        int centerX = textureViewWidth / 2;
        int centerY = textureViewHeight / 2;

        // 创建Matrix对象
        Matrix matrix = new Matrix();

        // 计算textureView和视频的宽高比例
        double scaleX = 1.0F * textureViewWidth / videoWidth;
        double scaleY = 1.0F * textureViewHeight / videoHeight;

        // 设置缩放比例为较大的那个
        double scale = Math.max(scaleX, scaleY);

        // 设置缩放比例为较大的那个
        matrix.setScale((float) (scale / scaleX), (float) (scale / scaleY), centerX, centerY);

        // 设置Matrix变换
        textureView.setTransform(matrix);
    }


    private void initView(Context context) {
        ViewGroup.inflate(context, R.layout.fragment_video_player, this);
        textureView = findViewById(R.id.video_player_textureview);
        pauseBtn = findViewById(R.id.btn_play);
        topMask = findViewById(R.id.view_mask_top);
        bottomMask = findViewById(R.id.view_mask_bottom);
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener((abstractMediaPlayer, width, height, sarNum, sarDen) -> onVideoSizeChanged(abstractMediaPlayer, width, height, sarNum, sarDen));
        textureView.setSurfaceTextureListener(getSurfaceTextureListener());
        mediaPlayer.setOnPreparedListener((abstractMediaPlayer) -> onPrepared(abstractMediaPlayer));
        mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                String tag = StringDecoder.decode("");
                String msg = StringDecoder.decode("") + what;
                if (null == videoStateListener) {
                    return false;
                }
                boolean ret = false;
                switch (what) {
                    case IjkMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: {
                        videoStateListener.onRenderingStart(index);
                        break;
                    }
                    case -1007: {
                        videoStateListener.onError(what, StringDecoder.decode(""));
                        break;
                    }
                    case -1010:
                    case -110:
                    case -1004:
                    case 1:
                    case 100:
                    case 200: {
                        videoStateListener.onError(what, StringDecoder.decode(""));
                        break;
                    }
                    case IjkMediaPlayer.MEDIA_INFO_BUFFERING_START: {
                        videoStateListener.onBufferingStart(index);
                        break;
                    }
                    case IjkMediaPlayer.MEDIA_INFO_BUFFERING_END: {
                        videoStateListener.onBufferingEnd(index);
                        break;
                    }
                    case 10004: {
                        videoStateListener.onVideoDecodedStart(index);
                        break;
                    }
                    case 10005: {
                        videoStateListener.onOpenInput(index);
                        break;
                    }
                }
                return ret;
            }
        });
    }

    public void setPlayable(boolean playable) {
        userPaused = !playable;
        startPlayback();
    }


    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public void pauseWithUi() {
        userPaused = true;
        pauseBtn.setVisibility(View.VISIBLE);
        pendingPause = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (null != videoStateListener) {
            videoStateListener.onPaused();
        }
    }

    public void releasePlayer() {
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    public void startPlayback() {
        if (userPaused) {
            return;
        }
        pendingPause = false;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            textureView.setAlpha(1);
            clearPending();
        }
    }

    public void resumePlayback() {
        userPaused = false;
        pauseBtn.setVisibility(View.GONE);
        startPlayback();
        if (null != videoStateListener) {
            videoStateListener.onResumed();
        }
    }

    public void setVideo(WallPaperSourceBean.RecordsBean record, int index) {
        currentRecord = record;
        this.index = index;
        String url = record.getSourceUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        clearPending();
        if (record.getSourceUrl().startsWith(StringDecoder.decode("")) ||
                record.getSourceUrl().startsWith(StringDecoder.decode(""))) {
            url = UrlHelper.resolveUrl(url);
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            runLoadCompleteListener();
        }
    }

    public void setVideoRecord(WallPaperSourceBean.RecordsBean record) {
        currentRecord = record;
        setVideoUrl(record.getSourceUrl());
    }

    public void setVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        clearPending();
        if (url.startsWith(StringDecoder.decode("")) ||
                url.startsWith(StringDecoder.decode(""))) {
            url = UrlHelper.resolveUrl(url);
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            runLoadCompleteListener();
        }
        bottomMask.setVisibility(GONE);
        topMask.setVisibility(GONE);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void suspend() {
        if (userPaused) {
            return;
        }
        pendingPause = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void setUserPaused(boolean userPaused) {
        this.userPaused = userPaused;
        pendingPause = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlayingRecord(WallPaperSourceBean.RecordsBean record) {
        if (Objects.equals(record, currentRecord) && mediaPlayer != null && mediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    public void pause() {
        if (userPaused) {
            return;
        }
        pendingPause = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void reset() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }

    public void setIsMute(boolean isMute) {
        if (isMute) {
            mediaPlayer.setVolume(0, 0);
        } else {
            mediaPlayer.setVolume(1, 1);
        }
    }

    public void setLoadCompleteListener(Runnable loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    public void setMaskVisible(boolean visible) {
        this.maskVisible = visible;
    }

    public void setOnVideoStateListener(VideoStateListener listener) {
        this.videoStateListener = listener;
    }

    public void setPauseBtnVisible(boolean visible) {
        pauseBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    /** A load-complete listener that names its callback; it is handed in as the Runnable. */
    public interface OnLoadingCompleteListener extends Runnable {
        void onLoadSuccess();

        @Override
        default void run() {
            onLoadSuccess();
        }
    }

    public interface VideoStateListener {
        void onRenderingStart(int index);

        void onBufferingStart(int index);

        void onBufferingEnd(int index);

        void onVideoDecodedStart(int index);

        void onOpenInput(int index);

        void onError(int err, String message);

        void onPaused();

        void onResumed();
    }
}
