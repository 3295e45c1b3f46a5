/*
 * Abstract base for video players. Subclasses implement surface setup, preparation, playback
 * control, position queries, reset and release. The base class only stores state for subclasses to
 * read: a data source, a prepared flag and a video-size listener. setDataSource and
 * setVideoSizeListener just record their argument and trigger nothing themselves.
 */
package com.obraren.wallpapersdk.media;

import android.view.Surface;
import android.view.SurfaceHolder;

public abstract class VideoPlayer {
    /**
     * Starts false; subclasses can use it to back isPrepared.
     */
    protected boolean prepared = false;
    protected String dataSource;
    protected VideoSizeListener videoSizeListener;

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSurface(Surface surface);

    public abstract void prepare();

    public abstract boolean isPrepared();

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract void release();

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract void reset();

    public void setVideoSizeListener(VideoSizeListener listener) {
        this.videoSizeListener = listener;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public interface VideoSizeListener {
        void onVideoSizeChanged(int width, int height);
    }
}
