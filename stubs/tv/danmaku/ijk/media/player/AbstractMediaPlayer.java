// Stand-in for ijkplayer's AbstractMediaPlayer (not served): holds the listeners a player tells.
package tv.danmaku.ijk.media.player;

public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private OnPreparedListener onPrepared;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnInfoListener onInfo;

    public final void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChanged = listener;
    }

    public final void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    protected final void notifyOnPrepared() {
        if (onPrepared != null) {
            onPrepared.onPrepared(this);
        }
    }

    protected final void notifyOnVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        if (onVideoSizeChanged != null) {
            onVideoSizeChanged.onVideoSizeChanged(this, width, height, sarNum, sarDen);
        }
    }

    protected final boolean notifyOnInfo(int what, int extra) {
        return onInfo != null && onInfo.onInfo(this, what, extra);
    }
}
