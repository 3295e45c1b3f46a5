package com.quavafen.callmodule.call;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.quavafen.callmodule.R;
import com.quavafen.callmodule.data.model.PhoneNumberInfo;
import com.quavafen.callmodule.ui.media.IjkVideoPlayer;
import com.quavafen.callmodule.ui.media.VideoPlayer;
import com.quavafen.callmodule.ui.view.CallSurfaceView;
import com.quavafen.callmodule.util.SystemUtil;
import com.quavafen.template.StringDecoder;
import com.test.rommatch.util.RomStatsReporter;
import com.quavafen.callmodule.simple.base.GlideApp;

import unnamed.ImageDefaults;

public class VivoCallView extends FrameLayout implements SurfaceHolder.Callback {

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_IMAGE = 1;

    private CallSurfaceView surfaceView;

    private ImageView wallpaperView;

    private TextView contactNameView;

    private TextView phoneNumberView;

    private TextView phoneAreaView;

    private VideoPlayer player;

    private int type = TYPE_VIDEO;

    private String videoSource;

    private AudioManager audioManager;

    private ObjectAnimator animator;

    private TranslateAnimation slideAnimation;

    private static final String TAG = VivoCallView.class.getSimpleName();

    public VivoCallView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public VivoCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VivoCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @SuppressLint("InflateParams")
    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vivo_call_view, null);
        addView(view);

        surfaceView = findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(this);

        wallpaperView = findViewById(R.id.iv_wallpaper);
        contactNameView = findViewById(R.id.tv_contact_name);
        phoneNumberView = findViewById(R.id.tv_phone_number);
        phoneAreaView = findViewById(R.id.tv_phone_area);
    }

    private void initPlayer() {
        player = new IjkVideoPlayer(getContext());
        player.setVolume(1, 1);
        player.setOnVideoSizeChangedListener((width, height) -> {
            updateSurfaceSize(width, height);
        });
    }

    private void updateSurfaceSize(int videoWidth, int videoHeight) {
        surfaceView.scaleToCover(videoWidth, videoHeight);
    }

    private void showLocation(PhoneNumberInfo info) {
        if (!TextUtils.isEmpty(info.getProvince()) || !TextUtils.isEmpty(info.getCity())) {
            phoneAreaView.setVisibility(View.VISIBLE);
            phoneAreaView.setText(info.getProvince() + " " + info.getCity());
        }

    }

    public void play() {
        if (player != null) {
            player.setDataSource(videoSource);
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StringDecoder.decode("");

        RomStatsReporter.report(StringDecoder.decode(""), "");

        if (type == TYPE_VIDEO) {
            surfaceView.setVisibility(VISIBLE);
            initPlayer();
        } else {
            wallpaperView.setVisibility(VISIBLE);
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(!TextUtils.isEmpty(videoSource) ? videoSource : R.drawable.call_show_bg_default)
                    .centerCrop()
                    .placeholder(ImageDefaults.defaultImage())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                    .into(wallpaperView);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StringDecoder.decode("");
        release();
    }

    @SuppressLint({"SetTextI18n", "Recycle"})
    public void setPhoneNumber(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }
        phoneNumberView.setText(phoneNumber);

        SystemUtil.queryPhoneNumberInfo(getContext(), phoneNumber, info -> {
            showLocation(info);
        });

        String[] projection = {
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        Cursor cursor = getContext()
                .getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                        null, null, null);

        String contactName = StringDecoder.decode("");
        while (cursor != null && cursor.moveToNext()) {
            String number = cursor.getString(cursor
                    .getColumnIndex(StringDecoder.decode("")));
            if (!TextUtils.isEmpty(number)
                    && TextUtils.equals(phoneNumber, number.replace(" ", ""))) {
                contactName = cursor.getString(cursor
                        .getColumnIndex(StringDecoder.decode("")));
                break;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        contactNameView.setText(contactName);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        StringDecoder.decode("");
        if (type == TYPE_VIDEO) {
            player.reset();
            player.setDisplay(surfaceholder);
            play();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        StringDecoder.decode("");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        StringDecoder.decode("");
        if (type == TYPE_VIDEO) {
            pause();
        }
    }
}
