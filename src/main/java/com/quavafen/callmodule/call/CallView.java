package com.quavafen.callmodule.call;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.quavafen.callmodule.R;
import com.quavafen.callmodule.data.model.CustomCallEntity;
import com.quavafen.callmodule.data.model.PhoneNumberInfo;
import com.quavafen.callmodule.ui.media.IjkVideoPlayer;
import com.quavafen.callmodule.ui.media.VideoPlayer;
import com.quavafen.callmodule.ui.view.CallSurfaceView;
import com.quavafen.callmodule.util.SystemUtil;
import com.test.rommatch.util.RomStatsReporter;
import com.test.rommatch.util.ScreenUtils;
import com.quavafen.callmodule.simple.base.GlideApp;

import io.objectbox.Box;

import unnamed.DatabaseHolder;
import unnamed.ImageDefaults;

public class CallView extends FrameLayout implements
        View.OnClickListener, SurfaceHolder.Callback, View.OnTouchListener {
    private static final String TAG = CallView.class.getSimpleName();

    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 0;

    /**
     * 图片
     */
    public static final int TYPE_IMAGE = 1;

    private ImageView wallpaperView;
    private ImageView acceptButton;
    private ImageView rejectButton;
    private LottieAnimationView centerView;
    private LottieAnimationView centerAnimView;
    private CallSurfaceView surfaceView;
    private TextView contactNameView;
    private TextView phoneNumberView;
    private TextView phoneAreaView;
    private View buttonLayout;
    private AudioManager audioManager;
    private VideoPlayer videoPlayer;

    private ObjectAnimator bounceAnimator;
    private TranslateAnimation translateAnimation;

    private UserActionListener userActionListener;

    /**
     * 接听/拒接 布局方式
     */
    private int acceptRejectWay = 1;

    /**
     * 视频或壁纸路径
     */
    private String videoSource;

    /**
     * 按钮排列方向 0 水平 1 垂直
     */
    private int orientation = 0;

    /**
     * 接听、拒接控件屏幕位置信息
     */
    private int rejectLocation[] = new int[2];
    private int acceptLocation[] = new int[2];
    private int centerLocation[] = new int[2];

    private int type = TYPE_VIDEO;

    //中间view移动边界偏移量
    private int centerHalfSize = ScreenUtils.dip2px(getContext(), 24);

    private float touchDownPos = 0;

    public static CustomCallEntity getSavedCustomCall() {
        if (customCallBox == null) {
            initCustomCallBox();
        }
        CustomCallEntity customCallEntity = customCallBox.query().build().findFirst();
        if (customCallEntity == null) {
            customCallEntity = defaultCustomCall();
        }
        return customCallEntity;
    }

    /** The style shown until the user saves one: click buttons with the default images. */
    public static CustomCallEntity defaultCustomCall() {
        CustomCallEntity customCallEntity = new CustomCallEntity();
        customCallEntity.setWayId(0);
        customCallEntity.setAcceptWay(1);
        customCallEntity.setType(0);
        customCallEntity.setCenterRes(R.mipmap.ic_launcher);
        customCallEntity.setAcceptRes(R.mipmap.ic_call_custom_accept_moren);
        customCallEntity.setRejectRes(R.mipmap.ic_call_custom_reject_moren);
        return customCallEntity;
    }

    public static void initCustomCallBox() {
        customCallBox = DatabaseHolder.boxStore.boxFor(CustomCallEntity.class);
    }

    public static Box<CustomCallEntity> customCallBox;

    public static void saveCustomCall(CustomCallEntity customCallEntity) {
        if (customCallBox == null) {
            initCustomCallBox();
        }

        customCallBox.removeAll();
        customCallBox.put(customCallEntity);
    }

    public interface UserActionListener {
        void onAcceptClick();

        void onRejectClick();
    }

    public CallView(@NonNull Context context) {
        this(context, null);
    }

    public CallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void recordAcceptLocation() {
        acceptButton.getLocationOnScreen(acceptLocation);
    }

    private void recordRejectLocation() {
        rejectButton.getLocationOnScreen(rejectLocation);
    }

    private void recordCenterLocation() {
        centerView.getLocationOnScreen(centerLocation);
    }

    private void applyOrientationLayout(int orientation) {
        if (acceptButton == null || rejectButton == null) {
            return;
        }
        //记录接听、拒绝按钮原始位置
        acceptButton.post(() -> recordAcceptLocation());
        rejectButton.post(() -> recordRejectLocation());
        centerView.post(() -> recordCenterLocation());

        this.orientation = orientation;
        if (orientation == 1) {
            //垂直布局,正常方向
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.startToStart = R.id.btn_center_view;
            lp.topToBottom = R.id.btn_center_view;
            lp.topMargin = ScreenUtils.dip2px(getContext(), 10);
            lp.endToEnd = R.id.btn_center_view;
            acceptButton.setLayoutParams(lp);
            acceptButton.requestLayout();

            lp = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.startToStart = R.id.btn_center_view;
            lp.bottomToTop = R.id.btn_center_view;
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomMargin = ScreenUtils.dip2px(getContext(), 10);
            lp.topMargin = ScreenUtils.dip2px(getContext(), 20);
            lp.endToEnd = R.id.btn_center_view;
            rejectButton.setLayoutParams(lp);
            rejectButton.requestLayout();

            centerAnimView.setRotation(90);
        } else if (orientation == 0) {
            //水平布局
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topToTop = R.id.btn_center_view;
            lp.bottomToBottom = R.id.btn_center_view;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.rightMargin = ScreenUtils.dip2px(getContext(), 60);
            acceptButton.setLayoutParams(lp);
            acceptButton.requestLayout();

            lp = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topToTop = R.id.btn_center_view;
            lp.bottomToBottom = R.id.btn_center_view;
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.leftMargin = ScreenUtils.dip2px(getContext(), 60);
            rejectButton.setLayoutParams(lp);
            rejectButton.requestLayout();

            centerAnimView.setRotation(0);
        }
    }

    public View getButtonLayout() {
        return buttonLayout;
    }

    public void setButtonImages(int acceptResId, int rejectResId) {
        if (rejectButton == null || acceptButton == null) {
            return;
        }
        acceptButton.setImageResource(acceptResId);
        rejectButton.setImageResource(rejectResId);
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.call_view, null);
        addView(view);
        surfaceView = findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(this);

        wallpaperView = findViewById(R.id.iv_wallpaper);
        contactNameView = findViewById(R.id.tv_contact_name);
        phoneNumberView = findViewById(R.id.tv_phone_number);
        phoneAreaView = findViewById(R.id.tv_phone_area);
        rejectButton = findViewById(R.id.btn_reject);
        acceptButton = findViewById(R.id.btn_accept);
        centerView = findViewById(R.id.btn_center_view);
        centerAnimView = findViewById(R.id.btn_center_anim);
        buttonLayout = findViewById(R.id.button_layout);

        // The slide handle's animation names are hidden strings: Lottie's default listener throws
        // when an animation can't be loaded, so a missing one leaves the handle blank instead.
        centerView.setFailureListener(error -> { });
        centerAnimView.setFailureListener(error -> { });
        centerView.setRepeatCount(ValueAnimator.INFINITE);
        centerView.setAnimation(com.quavafen.template.StringDecoder.decode(""));
        centerView.setImageAssetsFolder(com.quavafen.template.StringDecoder.decode(""));
        centerAnimView.setRepeatCount(ValueAnimator.INFINITE);
        centerAnimView.setAnimation(com.quavafen.template.StringDecoder.decode(""));
        centerAnimView.setImageAssetsFolder(com.quavafen.template.StringDecoder.decode(""));
        rejectButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        centerView.setOnTouchListener(this);
        rejectButton.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * <p>接听按钮往复动画</p>
     */
    private void startBounceAnimation() {
        if (bounceAnimator == null) {
            bounceAnimator = ObjectAnimator.ofFloat(acceptButton,
                    com.quavafen.template.StringDecoder.decode(""), 0F, -150F);
            bounceAnimator.setInterpolator(new AccelerateInterpolator()); //设置插值器
            bounceAnimator.setDuration(300);
            bounceAnimator.setRepeatCount(ValueAnimator.INFINITE); //设置动画重复播放
            bounceAnimator.setRepeatMode(ValueAnimator.REVERSE); //设置重播类型
        }
        bounceAnimator.start();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public void setAcceptAndRejectWay(int way) {
        acceptRejectWay = way;
        if (way == 2) {
            if (centerView != null) {
                centerView.setVisibility(VISIBLE);
                centerView.playAnimation();
                centerAnimView.setVisibility(VISIBLE);
                centerAnimView.playAnimation();
            }
            applyOrientationLayout(1);
        } else if (way == 3) {
            if (centerView != null) {
                centerView.setVisibility(VISIBLE);
                centerView.playAnimation();
                centerAnimView.setVisibility(VISIBLE);
                centerAnimView.playAnimation();
            }
            applyOrientationLayout(0);
        } else {
            if (centerView != null) {
                centerView.setVisibility(INVISIBLE);
                centerView.cancelAnimation();
                centerAnimView.setVisibility(INVISIBLE);
                centerAnimView.cancelAnimation();
            }
            applyOrientationLayout(0);
        }
    }

    public void setOnUserActionListener(UserActionListener userActionListener) {
        this.userActionListener = userActionListener;
    }

    @SuppressLint("SetTextI18n")
    public void setPhoneNumber(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }
        phoneNumberView.setText(phoneNumber);
        SystemUtil.queryPhoneNumberInfo(getContext(), phoneNumber, this::showPhoneArea);
        String contactName = com.quavafen.template.StringDecoder.decode("");

        if (ContextCompat.checkSelfPermission(getContext(),
                com.quavafen.template.StringDecoder.decode("")) ==
                PackageManager.PERMISSION_GRANTED) {
            String[] projection = {
                    com.quavafen.template.StringDecoder.decode(""),
                    com.quavafen.template.StringDecoder.decode("")
            };
            Cursor cursor = null;
            ContentResolver cr = getContext().getContentResolver();
            if (cr != null) {
                cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
                while (cursor != null && cursor.moveToNext()) {
                    String phone = cursor.getString(cursor.getColumnIndex(com.quavafen.template.StringDecoder.decode("")));
                    if (!TextUtils.isEmpty(phone)) {
                        phone = phone.replace(" ", "");
                        if (TextUtils.equals(phoneNumber, phone)) {
                            contactName = cursor.getString(cursor.getColumnIndex(com.quavafen.template.StringDecoder.decode("")));
                            break;
                        }
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

        }
        contactNameView.setText(contactName);
    }

    private void showPhoneArea(PhoneNumberInfo info) {
        if (info == null || (TextUtils.isEmpty(info.getProvince()) && TextUtils.isEmpty(info.getCity()))) {
            return;
        }
        phoneAreaView.setVisibility(VISIBLE);
        phoneAreaView.setText(info.getProvince() + " " + info.getCity());
    }

    private void initVideoPlayer() {
        videoPlayer = new IjkVideoPlayer(Utils.getApp());
        videoPlayer.setVolume(1, 1);
        videoPlayer.setOnVideoSizeChangedListener(this::onVideoSizeChanged);
    }

    /**
     * 视频尺寸变化回调 通知画面缩放
     *
     * @param width  视频宽度
     * @param height 视频高度
     */
    private void onVideoSizeChanged(int width, int height) {
        surfaceView.scaleToCover(width, height);
    }

    public void releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    public void pausePlayback() {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    public void startPlayback() {
        if (videoPlayer != null) {
            videoPlayer.setDataSource(videoSource);
            videoPlayer.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        com.quavafen.template.StringDecoder.decode("");
        RomStatsReporter.reportShow(com.quavafen.template.StringDecoder.decode(""), "");
        if (type == TYPE_VIDEO) {
            surfaceView.setVisibility(VISIBLE);
            initVideoPlayer();
        } else {
            wallpaperView.setVisibility(VISIBLE);
            GlideApp.with(getContext())
                    .load(!TextUtils.isEmpty(videoSource) ? videoSource : R.drawable.call_show_bg_default)
                    .centerCrop().placeholder(ImageDefaults.defaultImage()).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(wallpaperView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        com.quavafen.template.StringDecoder.decode("");
        releasePlayer();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i = v.getId();
        if (i == R.id.btn_center_view) {
            handleCenterTouch(event);
            return true;
        } else if (i == R.id.btn_reject) {
            //点击拒接按钮
            com.quavafen.template.StringDecoder.decode("");
            com.quavafen.template.StringDecoder.decode("");
            if (userActionListener != null) {
                userActionListener.onRejectClick();
            }

            RomStatsReporter.reportClick(com.quavafen.template.StringDecoder.decode(""), com.quavafen.template.StringDecoder.decode(""), "");

        } else if (i == R.id.btn_accept) {
            //点击接听按钮
            com.quavafen.template.StringDecoder.decode("");
            com.quavafen.template.StringDecoder.decode("");
            if (userActionListener != null) {
                userActionListener.onAcceptClick();
            }

            RomStatsReporter.reportClick(com.quavafen.template.StringDecoder.decode(""), com.quavafen.template.StringDecoder.decode(""), "");

        }

        return false;
    }

    private void handleCenterTouch(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                centerView.setAlpha(0.5f);
                touchDownPos = orientation == 0 ? event.getRawX() : event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (orientation == 0) {
                    float moved = event.getRawX() - touchDownPos;
                    if (centerLocation[0] + moved > rejectLocation[0] - centerHalfSize && centerLocation[0] + moved < acceptLocation[0] - centerHalfSize) {
                        centerView.setTranslationX(moved);
                    } else {
                        centerView.setTranslationX(moved > 0 ? acceptLocation[0] - centerLocation[0] - centerHalfSize : -(acceptLocation[0] - centerLocation[0]) + centerHalfSize);
                    }
                } else {
                    float moved = event.getRawY() - touchDownPos;
                    if (centerLocation[1] + moved > rejectLocation[1] - centerHalfSize && centerLocation[1] + moved < acceptLocation[1] - centerHalfSize) {
                        centerView.setTranslationY(moved);
                    } else {
                        centerView.setTranslationY(moved > 0 ? acceptLocation[1] - centerLocation[1] - centerHalfSize : -(acceptLocation[1] - centerLocation[1]) + centerHalfSize);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                centerView.setAlpha(1f);
                if (orientation == 0) {
                    float pos = event.getRawX();
                    centerView.setTranslationX(0);
                    if (pos <= rejectLocation[0] + centerHalfSize) {
                        if (userActionListener != null) {
                            userActionListener.onRejectClick();
                        }
                    } else if (pos >= acceptLocation[0] + centerHalfSize) {
                        if (userActionListener != null) {
                            userActionListener.onAcceptClick();
                        }
                    }
                } else {
                    float pos = event.getRawY();
                    centerView.setTranslationY(0);
                    if (pos <= rejectLocation[1] + centerHalfSize) {
                        if (userActionListener != null) {
                            userActionListener.onRejectClick();
                        }
                    } else if (pos >= acceptLocation[1] + centerHalfSize) {
                        if (userActionListener != null) {
                            userActionListener.onAcceptClick();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        com.quavafen.template.StringDecoder.decode("");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        com.quavafen.template.StringDecoder.decode("");
        if (type == TYPE_VIDEO) {
            videoPlayer.reset();
            videoPlayer.setDisplay(holder);
            startPlayback();
        }
    }

    @Override
    public void onClick(View v) {
        //仅点击方式处理按钮点击
        if (acceptRejectWay != 1) {

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_reject) {
            //点击拒接按钮
            com.quavafen.template.StringDecoder.decode("");
            com.quavafen.template.StringDecoder.decode("");
            if (userActionListener != null) {
                userActionListener.onRejectClick();
            }

            RomStatsReporter.reportClick(com.quavafen.template.StringDecoder.decode(""), com.quavafen.template.StringDecoder.decode(""), "");

        } else if (i == R.id.btn_accept) {
            //点击接听按钮
            com.quavafen.template.StringDecoder.decode("");
            com.quavafen.template.StringDecoder.decode("");
            if (userActionListener != null) {
                userActionListener.onAcceptClick();
            }

            RomStatsReporter.reportClick(com.quavafen.template.StringDecoder.decode(""), com.quavafen.template.StringDecoder.decode(""), "");

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        com.quavafen.template.StringDecoder.decode("");
        if (type == TYPE_VIDEO) {
            pausePlayback();
        }
    }
}
