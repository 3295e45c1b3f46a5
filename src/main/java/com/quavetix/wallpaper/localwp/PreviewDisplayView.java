/*
 * Shows a charging-screen preview: a live clock and date, the charge percentage from battery
 * events, and a wallpaper shown either as a still image or as video, plus buttons and switches for
 * sound and the charge animation. The constructors run init, which registers a display listener,
 * binds the layout, wires the click handlers, shows the time and subscribes to minute ticks and
 * battery events. The host then calls setData, and for video wallpapers setVideoPlayView before
 * playVideo, pause or resume. The currentIndex field filters player callbacks, and release undoes
 * the registrations made in init.
 */
package com.quavetix.wallpaper.localwp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syteza.server.ctseligib.a.R;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.databinding.ViewDisplayChargeAnimationBinding;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import unnamed.AdHelper;
import unnamed.BatteryEvent;
import unnamed.ToastHelper;
import unnamed.WallpaperDisplay;
import unnamed.ActivityHelper;
import unnamed.ImageLoader;
import unnamed.PageEventTracker;

public class PreviewDisplayView extends ConstraintLayout implements WallpaperDisplay {
    private BroadcastReceiver timeReceiver;
    private ViewDisplayChargeAnimationBinding binding;
    /**
     * Formats a 24-hour clock with no seconds, so 2:05 in the afternoon shows as 14:05.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private WallPaperSourceBean.RecordsBean wallpaperBean;
    private VideoPlayView videoPlayView;
    /**
     * Position passed to setVideoPlayView; the player callbacks compare against it so that events
     * for another position leave this view's overlays alone.
     */
    private int currentIndex;

    /**
     * Registered in init on the main looper and removed in release; display on/off changes drive
     * the mute state.
     */
    private DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
            String message = "onDisplayAdded displayId=" + displayId;
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // getDisplay returns null while the view is not attached to a window, so nothing is
            // changed then.
            if (getDisplay() == null) {
                return;
            }
            int state = getDisplay().getState();
            String message = "onDisplayChanged displayId=" + displayId + ",state=" + state;
            // Keep the video muted while the screen is not on
            if (state == Display.STATE_ON) {
                // When the screen turns back on, the user's saved mute preference is restored
                // instead of simply unmuting.
                setIsMute(ActivityHelper.isMuted(Utils.getApp()));
            } else {
                setIsMute(true);
            }
        }

        @Override
        public void onDisplayRemoved(int displayId) {
            String message = "onDisplayRemoved displayId=" + displayId;
        }
    };

    public PreviewDisplayView(@NonNull @NotNull Context context) {
        super(context);
        init(context);
    }

    public PreviewDisplayView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PreviewDisplayView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each part is read from a fresh Calendar instance; MONTH is zero-based, so 5 March gives
     * month 2 + 1 = 3 and the text 3月5日 followed by the long weekday name in Simplified Chinese.
     */
    private void updateDateTime() {
        binding.timeText.setText(timeFormat.format(new Date()));

        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DATE);
        String weekDay = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.SIMPLIFIED_CHINESE);

        // The leading empty string makes the plus signs build a String instead of adding the int
        // values.
        binding.dateText.setText("" + month + "月" + day + "日 " + weekDay);
    }

    private void init(Context context) {
        DisplayManager displayManager = (DisplayManager) getContext().getSystemService(Context.DISPLAY_SERVICE);
        displayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));

        // Inflating with this view as the root attaches the layout inside it, and bind wraps the
        // returned root to give typed access to the child views.
        binding = ViewDisplayChargeAnimationBinding.bind(inflate(context, R.layout.view_display_charge_animation, this));
        binding.chargeButton.setOnClickListener(v -> {
            PageEventTracker.track("充电动画", "点击换充电动画");
            // Opens the main activity with the reloadTab flag, then the launch ad activity, and
            // then dismisses the charging overlay.
            ARouter.getInstance().build("/launch/mainActivity")
                    .withBoolean("reloadTab", true).navigation();
            ARouter.getInstance().build("/launch/LaunchAdActivity").navigation();
            AdHelper.INSTANCE.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.closeButton.setOnClickListener(v -> {
            PageEventTracker.track("充电动画", "点击关闭");
            AdHelper.INSTANCE.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.settingsButton.setOnClickListener(v -> {
            PageEventTracker.track("充电动画", "点击设置");
            // Toggles between VISIBLE and INVISIBLE, so the hidden panel still keeps its space in
            // the layout.
            binding.settingsPanel.setVisibility(binding.settingsPanel.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.switchView.setOnClickListener(v -> {
            // By the time the click listener runs, isChecked already holds the new state; checked
            // means sound on, so the mute flag is its inverse.
            boolean isMuted = !binding.switchView.isChecked();
            ActivityHelper.setMuted(isMuted, getContext());
            PageEventTracker.track("充电动画", isMuted ? "设置_关闭声音" : "设置_开启声音");
            videoPlayView.setIsMute(isMuted);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.chargeSwitch.setOnClickListener(v -> {
            boolean isOpen = binding.chargeSwitch.isChecked();
            ActivityHelper.setChargeAnimation(isOpen, getContext());
            // Turning the charge animation off also closes the overlay that is showing now.
            if (!isOpen) {
                AdHelper.INSTANCE.dismiss();
            }
            PageEventTracker.track("充电动画", isOpen ? "设置_开启充电动画" : "设置_关闭充电动画");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The tick broadcast first arrives at the next minute boundary, so the time is filled in
        // here right away.
        updateDateTime();
        registerTimeReceiver();
        // Because the battery handler is sticky, registering delivers the last posted BatteryEvent
        // at once.
        EventBus.getDefault().register(this);
    }

    /**
     * Static accessors that the anonymous listeners below use to reach this view's state.
     */
    public static int getCurrentIndex(PreviewDisplayView self) {
        return self.currentIndex;
    }

    public static ViewDisplayChargeAnimationBinding getBinding(PreviewDisplayView self) {
        return self.binding;
    }

    public static void refreshTime(PreviewDisplayView self) {
        self.updateDateTime();
    }

    private void registerTimeReceiver() {
        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered at
                // runtime, as this one is; other actions are ignored.
                if (Intent.ACTION_TIME_TICK.equals(action)) {
                    refreshTime(PreviewDisplayView.this);
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(Intent.ACTION_TIME_TICK);

        // Registered against the view's context; release unregisters the same receiver through
        // getContext.
        getContext().registerReceiver(timeReceiver, intentFilter);
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return wallpaperBean;
    }

    @Override
    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }

    @Override
    public void setData(WallPaperSourceBean.RecordsBean data) {
        wallpaperBean = data;
        if (getWallpaperType() == 1) {
            binding.videoPanel.setVisibility(VISIBLE);
            binding.imageView.setVisibility(GONE);
            // The small-source image acts as a cover over the video area until the player reports
            // rendering or the end of buffering.
            binding.loadingView.setVisibility(VISIBLE);
            ImageLoader.with(getContext())
                    .load(data.getSourceUrlSmall())
                    .placeholder(R.drawable.bg_detail_loading)
                    .error(R.drawable.bg_detail_loading)
                    .into(binding.loadingView);
            // Sets the sound switch from the stored mute setting, with checked meaning unmuted.
            binding.switchView.setChecked(!ActivityHelper.isMuted(getContext()));
        } else {
            binding.videoLayer.setVisibility(GONE);
            binding.imageView.setVisibility(VISIBLE);
            binding.videoPanel.setVisibility(GONE);
            ImageLoader.with(getContext())
                    .load(data.getSourceUrl())
                    .placeholder(R.drawable.bg_detail_loading)
                    .error(R.drawable.bg_detail_loading)
                    .into(binding.imageView);
        }
    }

    @Override
    public int getWallpaperType() {
        // Reads the bean stored by setData, so setData has to be called before this or before
        // release.
        return wallpaperBean.getType();
    }

    @Override
    public void setVideoPlayView(VideoPlayView videoPlayView, int index) {
        // The index is stored before the listener is attached, so the first callbacks already
        // compare against the right position.
        currentIndex = index;
        this.videoPlayView = videoPlayView;
        // The progress view is shown until the matching player reports the end of buffering or the
        // start of decoding.
        binding.progressView.setVisibility(VISIBLE);
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onRenderingStart(int position) {
                if (position == getCurrentIndex(PreviewDisplayView.this)) {
                    // The first rendered frame for this position removes the cover image.
                    getBinding(PreviewDisplayView.this).loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onResumed() {

            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onBufferingStart(int position) {
                if (position == getCurrentIndex(PreviewDisplayView.this)) {
                    getBinding(PreviewDisplayView.this).progressView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onOpenInput(int position) {
                if (position == getCurrentIndex(PreviewDisplayView.this)) {
                    getBinding(PreviewDisplayView.this).progressView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onBufferingEnd(int position) {
                String message = "onBufferingEnd : position=" + position + ", currentIndex=" + getCurrentIndex(PreviewDisplayView.this);
                if (position == getCurrentIndex(PreviewDisplayView.this)) {
                    // The end of buffering clears both the cover and the spinner.
                    getBinding(PreviewDisplayView.this).loadingView.setVisibility(GONE);
                    getBinding(PreviewDisplayView.this).progressView.setVisibility(GONE);
                }
            }

            @Override
            public void onVideoDecodedStart(int position) {
                if (position == getCurrentIndex(PreviewDisplayView.this)) {
                    getBinding(PreviewDisplayView.this).progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int position, String errorMessage) {
                String message = "onError : code = " + position;
                ToastHelper.show(errorMessage + ":" + position);
                getBinding(PreviewDisplayView.this).progressView.setVisibility(View.GONE);
            }
        });
        // The player is added into the video container; playback resumes once the player reports
        // that loading is complete.
        binding.videoContainer.addView(videoPlayView);
        videoPlayView.setLoadCompleteListener(videoPlayView::resumePlayback);
    }

    @Subscribe(sticky = true)
    public void onChargeEvent(BatteryEvent event) {
        // Shows the level carried by the event, followed by a percent sign, after the fixed text.
        binding.chargePercentText.setText("快速充电中" + event.level + "%");
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        String message = "onWindowFocusChanged=" + hasWindowFocus;
    }

    @Override
    public void release() {
        if (getContext() != null) {
            if (getWallpaperType() == 1) {
                binding.loadingView.setVisibility(VISIBLE);
                ImageLoader.with(getContext())
                        .load(wallpaperBean.getSourceUrlSmall())
                        .into(binding.loadingView);
                pause();
            }

            if (timeReceiver != null) {
                getContext().unregisterReceiver(timeReceiver);
            }
        }
        EventBus.getDefault().unregister(this);
        DisplayManager displayManager = (DisplayManager) Utils.getApp().getSystemService(Context.DISPLAY_SERVICE);
        displayManager.unregisterDisplayListener(displayListener);
    }

    @Override
    public void playVideo(int position) {
        // Hands the current wallpaper bean and the given position to the player.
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
        // Resuming restarts playback through startPlayback; both pause and resume do nothing if no
        // player has been set.
        if (videoPlayView != null) {
            videoPlayView.startPlayback();
        }
    }

    public void setIsMute(boolean mute) {
        // The display listener can call this before setVideoPlayView has run, so a missing player
        // is skipped.
        if (videoPlayView != null) {
            videoPlayView.setIsMute(mute);
        }
    }
}
