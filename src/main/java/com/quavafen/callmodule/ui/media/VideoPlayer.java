package com.quavafen.callmodule.ui.media;

import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Player base of the call screen: the public calls are fixed here, each engine (IjkVideoPlayer)
 * fills in the steps.
 */
public abstract class VideoPlayer {

    public interface VideoSizeListener {
        void onVideoSizeChanged(int width, int height);
    }

    public interface BufferingListener {
        void onBufferingUpdate();
    }

    public interface PlayerStateListener {
        void onBufferingStart();

        void onBufferingEnd();

        void onRenderingStart();
    }

    public interface CompletionListener {
        void onCompletion();
    }

    protected VideoSizeListener videoSizeListener;
    protected BufferingListener bufferingListener;
    protected PlayerStateListener playerStateListener;
    protected CompletionListener completionListener;

    /** Set by pause(): a source that finishes preparing afterwards does not start by itself. */
    protected boolean isStartBlocked;
    protected boolean playbackPaused;
    protected boolean isPrepared;
    protected String dataSource = "";

    protected void setPrepared(boolean prepared) {
        isPrepared = prepared;
    }

    public void setOnVideoSizeChangedListener(VideoSizeListener listener) {
        videoSizeListener = listener;
    }

    public void setDataSource(String path) {
        dataSource = path == null ? "" : path;
        prepareSource();
    }

    public void start() {
        isStartBlocked = false;
        startPlayback();
    }

    public void pause() {
        isStartBlocked = true;
        pausePlayback();
    }

    public void reset() {
        setPrepared(false);
        resetPlayer();
    }

    public void release() {
        releasePlayer();
    }

    protected abstract void resetPlayer();

    protected abstract void prepareSource();

    protected abstract void startPlayback();

    protected abstract void pausePlayback();

    protected abstract void stopPlayback();

    protected abstract void releasePlayer();

    public abstract boolean isReady();

    public abstract boolean isPlaying();

    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    public abstract void setVolume(float left, float right);

    public abstract long getDuration();

    public abstract long getCurrentPosition();
}
