/*
 * Base for widgets that animate. It holds the frame count, the current step, a playing flag, a
 * fixed 70 ms delay, a main-looper Handler and the AppWidgetManager for subclasses to drive
 * frames. playAnim and onFrame do nothing here, so subclasses supply the playback. Every animated
 * widget reports itself as loopable and auto-refreshing.
 */
package com.calderio.balalaper.widget.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class AnimatedWidget<T extends BaseWidgetConfig> extends BaseWidget<T> {
    private int animStep;
    private int frameCount;
    private final long delayMillis = 70L;
    /**
     * Bound to the main looper, so anything posted through getHandler() runs on the main thread
     * whichever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private final AppWidgetManager widgetManager;

    public AnimatedWidget(Context context, String key) {
        super(context, key);
        this.widgetManager = AppWidgetManager.getInstance(context);
    }

    // Applies the default values for step (0) and loop (false) when their mask bits are set.
    public static void playAnim$default(AnimatedWidget<?> widget, int start, int end, int step, boolean loop, int mask, Object marker) {
        // A non-null marker means a super call with defaults, which is rejected before any
        // argument is read.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playAnim");
        }
        // For example, mask 12 sets both bits, so the call becomes playAnim(start, end, 0, false).
        // Mask 4 zeroes only the step and keeps the caller's loop value.
        widget.playAnim(start, end, (mask & 4) != 0 ? 0 : step, (mask & 8) != 0 ? false : loop);
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    public final int getAnimStep() {
        return this.animStep;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final AppWidgetManager getWidgetManager() {
        return this.widgetManager;
    }

    public final boolean isPlaying() {
        return this.playing;
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public final void setAnimStep(int animStep) {
        this.animStep = animStep;
    }

    public final long getDelayMillis() {
        return this.delayMillis;
    }

    public final void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void playAnim(int start, int end, int step, boolean loop) {
    }

    @Override
    public boolean isLoopable() {
        return true;
    }

    public void onFrame(int frameIndex) {
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }
}
