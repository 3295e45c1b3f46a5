package com.wk.wallpaper.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wk.wallpaper.R;
import com.wk.wallpaper.bean.WallPaperSourceBean;

/**
 * The control layer over a detail page's wallpaper: its title, the favourite button (its two states told apart
 * by text and colour), the set button and a loading view. View state 2 is the clean preview: the buttons hide.
 */
public class DynamicWallpaperView extends FrameLayout {
    private final TextView title;
    private final TextView favorite;
    private final TextView set;
    private final LoadingView loading;
    private boolean isFavorite;

    public DynamicWallpaperView(@NonNull Context context) {
        this(context, null);
    }

    public DynamicWallpaperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_dynamic_wallpaper, this);
        title = findViewById(R.id.wallpaper_title);
        favorite = findViewById(R.id.wallpaper_favorite);
        set = findViewById(R.id.wallpaper_set);
        loading = findViewById(R.id.wallpaper_loading);
        setFavorite(false);
    }

    public void bindData(WallPaperSourceBean.RecordsBean record, String collectId) {
        title.setText(record.getTitle());
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        this.favorite.setText(favorite ? R.string.wk_favourited : R.string.wk_favourite);
        this.favorite.setBackgroundColor(favorite ? Color.parseColor("#FE3C03") : Color.parseColor("#80000000"));
    }

    public void setOnFavoriteClick(View.OnClickListener listener) {
        favorite.setOnClickListener(listener);
    }

    public void setOnSetClick(View.OnClickListener listener) {
        set.setOnClickListener(listener);
    }

    public void setViewState(int state) {
        int buttons = state == 2 ? GONE : VISIBLE;
        favorite.setVisibility(buttons);
        set.setVisibility(buttons);
    }

    /** The page shows again: its buttons come back. */
    public void reload() {
        setViewState(0);
    }

    public void startLoading() {
        setLoadingVisibility(true);
    }

    public void setLoadingVisibility(boolean visible) {
        loading.setVisibility(visible ? VISIBLE : GONE);
        if (visible) loading.startAnimations();
        else loading.cancelAnimations();
    }

    public void release() {
        setLoadingVisibility(false);
        favorite.setOnClickListener(null);
        set.setOnClickListener(null);
    }
}
