package com.wk.wallpaper.view;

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
import com.blankj.utilcode.util.Utils;
import com.wk.wallpaper.R;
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

import unnamed.ChargeScreenManager;
import unnamed.ChargeEvent;
import unnamed.ToastHelper;
import unnamed.WallpaperDisplayView;
import unnamed.ActivityHelper;
import unnamed.ImageLoader;
import com.quavafen.template.StringDecoder;
import unnamed.PageEventTracker;

public class ChargeAnimationDisplayView extends ConstraintLayout implements WallpaperDisplayView {

    private ViewDisplayChargeAnimationBinding binding;
    private WallPaperSourceBean.RecordsBean data;
    private VideoPlayView videoPlayView;
    private int position;
    private SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
    private BroadcastReceiver receiver;

    // Mutes the video while the screen is not on.
    private DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + displayId;
        }

        @Override
        public void onDisplayChanged(int displayId) {
            if (getDisplay() == null) return;
            int state = getDisplay().getState();
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + displayId + StringDecoder.decode("") + state;
            if (state == Display.STATE_ON) {
                setIsMute(ActivityHelper.isMute(Utils.getApp()));
            } else {
                setIsMute(true);
            }
        }

        @Override
        public void onDisplayRemoved(int displayId) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + displayId;
        }
    };

    private void updateDateText() {
        binding.tvTime.setText(dateFormat.format(new Date()));
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String monthString = StringDecoder.decode("");
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String dayString = StringDecoder.decode("");
        String week = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.SIMPLIFIED_CHINESE);
        binding.tvDate.setText(month + monthString + day + dayString + " " + week);
    }

    @Subscribe(sticky = true)
    public void onChargeEvent(ChargeEvent chargeEvent){
        binding.tvCharge.setText(StringDecoder.decode("") + chargeEvent.level + StringDecoder.decode(""));
    }

    public ChargeAnimationDisplayView(@NonNull @NotNull Context context) {
        super(context);
        initViews(context);
    }

    public ChargeAnimationDisplayView(@NonNull @NotNull Context context,
            @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChargeAnimationDisplayView(@NonNull @NotNull Context context,
            @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        ((DisplayManager) getContext().getSystemService(StringDecoder.decode(""))).registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));
        binding = ViewDisplayChargeAnimationBinding.bind(inflate(context, R.layout.view_display_charge_animation, this));
        binding.btnSetting.setOnClickListener(v -> {
            PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
            ARouter.getInstance().build(StringDecoder.decode("")).withBoolean(StringDecoder.decode(""), true).navigation();
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation();
            ChargeScreenManager.INSTANCE.dismiss();
        });
        binding.btnClose.setOnClickListener(v -> {
            PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));

            ChargeScreenManager.INSTANCE.dismiss();
        });
        binding.btnMore.setOnClickListener(this::onInfoToggleClick);
        binding.cbMute.setOnClickListener(this::onMuteClick);
        binding.cbChargeAnimation.setOnClickListener(this::onSoundCheckClick);
        updateDateText();
        registerActionReceiver();
        EventBus.getDefault().register(this);
    }

    private void onInfoToggleClick(View v) {
        PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
        binding.llMenu.setVisibility(binding.llMenu.getVisibility() == View.VISIBLE ? INVISIBLE : VISIBLE);
    }
    private void onMuteClick(View v) {
        boolean isChecked = !binding.cbMute.isChecked();
        ActivityHelper.setMute(isChecked,getContext());
        PageEventTracker.track(StringDecoder.decode(""),isChecked ? StringDecoder.decode("") : StringDecoder.decode(""));
        videoPlayView.setIsMute(isChecked);
    }

    private void onSoundCheckClick(View v) {
        boolean isChecked = binding.cbChargeAnimation.isChecked();
        ActivityHelper.setChargeAnimationEnabled(isChecked,getContext());
        if (!isChecked){
            ChargeScreenManager.INSTANCE.dismiss();
        }
        PageEventTracker.track(StringDecoder.decode(""),isChecked ? StringDecoder.decode("") : StringDecoder.decode(""));
    }

    public static void refreshDateText(ChargeAnimationDisplayView chargeAnimationDisplayView) {
        chargeAnimationDisplayView.updateDateText();
    }

    private void registerActionReceiver() {
        receiver =
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (intent == null) {
                            return;
                        }
                        String action = intent.getAction();
                        if (TextUtils.isEmpty(action)) {
                            return;
                        }

                        if (StringDecoder.decode("").equals(action)) {
                            ChargeAnimationDisplayView.refreshDateText(ChargeAnimationDisplayView.this);
                        }

                    }
                };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        getContext().registerReceiver(receiver, filter);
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
            binding.ivWallpaper.setVisibility(GONE);
            binding.ivCover.setVisibility(VISIBLE);
            ImageLoader.with(getContext()).load(data.getSourceUrlSmall())
                    .placeholder(R.drawable.bg_detail_loading)
                    .error(R.drawable.bg_detail_loading)
                    .into(binding.ivCover);
            binding.cbMute.setChecked(!ActivityHelper.isMute(getContext()));
        } else {
            binding.videoOptionLayout.setVisibility(GONE);
            binding.ivWallpaper.setVisibility(VISIBLE);
            binding.videoLayout.setVisibility(GONE);
            ImageLoader.with(getContext()).load(data.getSourceUrl())
                    .placeholder(R.drawable.bg_detail_loading)
                    .error(R.drawable.bg_detail_loading)
                    .into(binding.ivWallpaper);
        }
    }

    @Override
    public void setVideoPlayView(VideoPlayView videoPlayView, int position) {
        this.position = position;
        this.videoPlayView = videoPlayView;
        binding.loadingView.setVisibility(View.VISIBLE);
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onResumed() {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void onRenderingStart(int videoPosition) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (videoPosition == position)
                    binding.ivCover.setVisibility(View.GONE);
            }

            @Override
            public void onBufferingStart(int videoPosition) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (videoPosition == position)
                    binding.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onOpenInput(int videoPosition) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (videoPosition == position){
                    binding.loadingView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBufferingEnd(int videoPosition) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + videoPosition + StringDecoder.decode("")+ position;
                if (videoPosition == position) {
                    binding.ivCover.setVisibility(View.GONE);
                    binding.loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onVideoDecodedStart(int videoPosition) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (videoPosition == position) {
                    binding.loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + errorCode;
                ToastHelper.show(errorMessage + StringDecoder.decode("") + errorCode);
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPaused() {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        });
        binding.videoContainer.addView(videoPlayView);
        videoPlayView.setLoadCompleteListener(() -> {
            videoPlayView.startPlayback();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + hasWindowFocus;
    }

    @Override
    public void release() {
        if (getContext() != null) {
            if (getWallpaperType() == 1) {
                binding.ivCover.setVisibility(View.VISIBLE);
                ImageLoader.with(getContext()).load(data.getSourceUrlSmall())
                        .into(binding.ivCover);
                pause();
            }
            if (receiver != null) getContext().unregisterReceiver(receiver);
        }
        EventBus.getDefault().unregister(this);
        ((DisplayManager) Utils.getApp().getSystemService(StringDecoder.decode(""))).unregisterDisplayListener(displayListener);
    }

    @Override
    public void playVideo(int showPosition) {
        videoPlayView.setVideo(getData(), showPosition);
    }

    @Override
    public void pause() {
        if (videoPlayView != null) videoPlayView.pause();
    }

    @Override
    public void resume() {
        if (videoPlayView != null) videoPlayView.resumePlayback();
    }

    public void setIsMute(boolean mute) {
        if (videoPlayView != null) videoPlayView.setIsMute(mute);
    }
}
