package com.wk.wallpaper.realpage.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wk.wallpaper.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.DeviceChecker;
import com.quavafen.template.StringDecoder;

public class WallpaperPreviewView extends ConstraintLayout {

    private SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(""));
    private SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
    private Calendar calendar = Calendar.getInstance(Locale.CHINESE);

    public WallpaperPreviewView(@NonNull @NotNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        if (DeviceChecker.isNatureDevice()) {
            ViewGroup.inflate(context, R.layout.view_wallpaper_preview_nature, this);
        } else {
            ViewGroup.inflate(context, R.layout.view_wallpaper_preview, this);
        }
    }

    public WallpaperPreviewView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WallpaperPreviewView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
