package com.wk.wallpaper.realpage.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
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

import unnamed.PreviewCloser;
import unnamed.ChargeEvent;
import unnamed.ToastHelper;
import unnamed.ActivityHelper;
import unnamed.PreviewDisplay;
import unnamed.ImageLoader;
import com.quavafen.template.StringDecoder;
import unnamed.PageEventTracker;

public class PreviewDisplayView extends ConstraintLayout implements PreviewDisplay {
    private SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
    private ViewDisplayChargeAnimationBinding binding;
    private WallPaperSourceBean.RecordsBean recordData;
    private VideoPlayView videoPlayView;
    private int playPosition;
    private BroadcastReceiver actionReceiver;

    // 屏幕点亮时按设置恢复声音，否则静音
    private DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + displayId;
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // 只处理当前屏的状态变化
            if (getDisplay() == null) {
                return;
            }
            
            int state = getDisplay().getState();
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + displayId + StringDecoder.decode("") + state;
            if (state == 2) {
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

    public PreviewDisplayView(@NonNull @NotNull Context context) {
        super(context);
        initView(context);
    }

    public PreviewDisplayView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PreviewDisplayView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 更新
     */
    private void updateDate() {
        //更新日期
        binding.tvTime.setText(dateFormat.format(new Date()));
        //更新天和周
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String monthSuffix = StringDecoder.decode("");
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String daySuffix = StringDecoder.decode("");
        String week = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.SIMPLIFIED_CHINESE);
        binding.tvDate.setText(month + monthSuffix + dayOfMonth + daySuffix + " " + week);
    }

    private void initView(Context context) {
        DisplayManager displayManager = (DisplayManager) getContext().getSystemService(StringDecoder.decode(""));
        displayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));

        binding = ViewDisplayChargeAnimationBinding.bind(ViewGroup.inflate(context, R.layout.view_display_charge_animation, this));
        binding.btnOpen.setOnClickListener(v -> {
            PageEventTracker.track(StringDecoder.decode(""),StringDecoder.decode(""));
            ARouter.getInstance().build(StringDecoder.decode("")).withBoolean(StringDecoder.decode(""), true).navigation();
            ARouter.getInstance().build(StringDecoder.decode("")).navigation();
            PreviewCloser.INSTANCE.close();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnClose.setOnClickListener(v -> {
            PageEventTracker.track(StringDecoder.decode(""),StringDecoder.decode(""));
            PreviewCloser.INSTANCE.close();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnDetails.setOnClickListener(this::onDetailsClicked);
        binding.cbSound.setOnClickListener(this::onSoundToggleClicked);
        binding.btnMute.setOnClickListener(this::onMuteClicked);

        // 初始化时更新日期
        updateDate();
        registerActionReceiver();
        EventBus.getDefault().register(this);
    }

    /**
     * 切换控件显示和隐藏状态
     */
    @SensorsDataInstrumented
    private void onDetailsClicked(View view) {
        PageEventTracker.track(StringDecoder.decode(""),StringDecoder.decode(""));
        LinearLayout linearLayout = binding.layoutDetails;
        linearLayout.setVisibility(linearLayout.getVisibility() == View.VISIBLE ? INVISIBLE : VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置声音开关状态
     */
    @SensorsDataInstrumented
    private void onSoundToggleClicked(View view) {
        boolean isMute = !binding.cbSound.isChecked();//声音开关非选中状态=静音开启
        ActivityHelper.setMute(isMute, getContext());// 更新静音状态
        PageEventTracker.track(StringDecoder.decode(""),isMute ? StringDecoder.decode("") : StringDecoder.decode(""));

        videoPlayView.setIsMute(isMute);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 静音按钮点击事件
     */
    @SensorsDataInstrumented
    private void onMuteClicked(View view) {
        boolean isMute = binding.btnMute.isChecked();
        ActivityHelper.saveState(isMute, getContext());
        if (!isMute) {
            PreviewCloser.INSTANCE.close();
        }
        PageEventTracker.track(StringDecoder.decode(""),isMute ? StringDecoder.decode("") : StringDecoder.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 注册广播接收器
    private void registerActionReceiver() {
        actionReceiver = new BroadcastReceiver() {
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
                if (StringDecoder.decode("").equals(action)) {
                    updateDateOf(PreviewDisplayView.this);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        getContext().registerReceiver(actionReceiver, intentFilter);
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return recordData;
    }

    @Override
    public VideoPlayView getVideoPlayView() {
        return videoPlayView;
    }

    @Override
    public int getWallpaperType() {
        return recordData.getType();
    }

    @Override
    public void setData(WallPaperSourceBean.RecordsBean dataBean) {
        this.recordData = dataBean;
        if (getWallpaperType() == 1) {
            binding.layoutVideoControls.setVisibility(VISIBLE);
            binding.ivWallpaper.setVisibility(GONE);
            binding.ivCover.setVisibility(VISIBLE);
            // 加载视频缩略图
            ImageLoader.with(getContext()).load(dataBean.getSourceUrlSmall()).placeholder(R.drawable.bg_detail_loading).error(R.drawable.bg_detail_loading).into(binding.ivCover);
            // 设置声音开关默认状态（使用取反逻辑）
            binding.cbSound.setChecked(!ActivityHelper.isMute(getContext()));

        } else {
            binding.layoutTop.setVisibility(GONE);
            binding.ivWallpaper.setVisibility(VISIBLE);
            binding.layoutVideoControls.setVisibility(GONE);
            ImageLoader.with(getContext()).load(dataBean.getSourceUrl()).placeholder(R.drawable.bg_detail_loading).error(R.drawable.bg_detail_loading).into(binding.ivWallpaper);
        }
    }

    @Override
    public void bindVideoPlayView(VideoPlayView videoPlayView, int playPosition) {
        this.playPosition = playPosition;
        this.videoPlayView = videoPlayView;
        binding.loadingView.setVisibility(VISIBLE);
        videoPlayView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onPrepared() {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void onRenderingStart(int id) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // 只在是当前需要播放的视频时才隐藏封面
                if (id == getPlayPosition(PreviewDisplayView.this)) {
                    binding.ivCover.setVisibility(GONE);
                }
            }

            @Override
            public void onBufferingStart(int id) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                // 只在是当前需要播放的视频时才显示加载动画
                if (id == getPlayPosition(PreviewDisplayView.this)) {
                    binding.loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onOpenInput(int id) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (id == getPlayPosition(PreviewDisplayView.this)) {
                    binding.loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onBufferingEnd(int id) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + id + StringDecoder.decode("") + getPlayPosition(PreviewDisplayView.this);

                if (id == getPlayPosition(PreviewDisplayView.this)) {
                    binding.ivCover.setVisibility(GONE);
                    binding.loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onVideoDecodedStart(int id) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (id == getPlayPosition(PreviewDisplayView.this)) {
                    binding.loadingView.setVisibility(GONE);
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + errorId;
                ToastHelper.show(errorMsg + StringDecoder.decode("") + errorId);
                // 发生错误时也隐藏加载view
                binding.loadingView.setVisibility(GONE);
            }

            @Override
            public void onPaused() {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        });
        binding.videoContainer.addView(videoPlayView);
        videoPlayView.setLoadCompleteListener(videoPlayView::reinitialize);
    }

    @Subscribe(sticky = true)
    public void onChargeEvent(ChargeEvent event) {
        binding.tvCharge.setText(StringDecoder.decode("") + event.level + StringDecoder.decode(""));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + hasWindowFocus;
    }


    public static int getPlayPosition(PreviewDisplayView previewDisplayView) {
        return previewDisplayView.playPosition;
    }

    public static ViewDisplayChargeAnimationBinding getBinding(PreviewDisplayView previewDisplayView) {
        return previewDisplayView.binding;
    }

    public static void updateDateOf(PreviewDisplayView previewDisplayView) {
        previewDisplayView.updateDate();
    }

    @Override
    public void release() {
        Context context = getContext();
        if (context != null) {
            if (getWallpaperType() == 1) {
                binding.ivCover.setVisibility(VISIBLE);  // 显示封面图
                ImageLoader.with(context).load(recordData.getSourceUrlSmall()).into(binding.ivCover);  // 恢复封面图
                pause();  // 暂停
            }
            if (actionReceiver != null) {
                context.unregisterReceiver(actionReceiver);// 注销广播接收器
            }
        }
        EventBus.getDefault().unregister(this);
        DisplayManager displayManager = (DisplayManager) Utils.getApp().getSystemService(StringDecoder.decode(""));
        displayManager.unregisterDisplayListener(displayListener); // 注销 DisplayListener
    }

    @Override
    public void seekToProgress(int progress) {
        videoPlayView.setVideo(getData(),progress);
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

    /**
     * 设置播放器静音状态
     */
    public void setIsMute(boolean isMute) {
        if (videoPlayView != null) {
            videoPlayView.setIsMute(isMute);
        }
    }
}
