package com.wk.wallpaper.realpage.details.control.impl;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;
import com.wk.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.wk.wallpaper.view.DynamicWallpaperView;
import com.wk.wallpaper.view.LazyWallpaperDisplayView;

import java.lang.ref.WeakReference;

import unnamed.LazyControl;
import unnamed.ToastHelper;
import unnamed.WallpaperPageItem;
import com.quavafen.template.StringDecoder;

public class LazyControlImpl implements LazyControl,
        LifecycleObserver {

    private WeakReference<LazyDynamicWallpaperView> wallpaperViewRef;

    public LazyControlImpl(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    private void bindView(LazyDynamicWallpaperView dynamicWallpaperView) {
        if (wallpaperViewRef == null) {
            wallpaperViewRef = new WeakReference<>(dynamicWallpaperView);
        } else if (wallpaperViewRef.get() != null) {
            if (!wallpaperViewRef.get().equals(dynamicWallpaperView)) {
                wallpaperViewRef.clear();
                wallpaperViewRef = new WeakReference<>(dynamicWallpaperView);
            }
        } else {
            wallpaperViewRef = new WeakReference<>(dynamicWallpaperView);
        }
    }


    @Override
    public void onWallpaperShown(LazyDynamicWallpaperView dynamicWallpaperView, int position) {
        bindView(dynamicWallpaperView);
        dynamicWallpaperView.playFromIndex(position);
    }

    @Override
    public void onDisplayViewEvent(LazyWallpaperDisplayView displayView, int position) {

    }

    @Override
    public void onDynamicViewEvent(DynamicWallpaperView dynamicView, int position) {
        ToastHelper.show(StringDecoder.decode(""));
    }

    @Override
    public void onRecordEvent(WallPaperSourceBean.RecordsBean record, WallpaperPageItem pageItem) {

    }

    @Override
    public void detachVideoView(VideoPlayView videoView) {
        if (videoView != null) {
            videoView.releasePlayer();
            ViewParent parent = videoView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(videoView);
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void pause() {
        if (wallpaperViewRef != null && wallpaperViewRef.get() != null
                && wallpaperViewRef.get().getData() != null
                && wallpaperViewRef.get().getData().getType() == 1) {
            wallpaperViewRef.get().pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void release() {
        if (wallpaperViewRef != null && wallpaperViewRef.get() != null
                && wallpaperViewRef.get().getData() != null
                && wallpaperViewRef.get().getData().getType() == 1) {
            VideoPlayView videoPlayView = wallpaperViewRef.get().getVideoPlayView();
            if (videoPlayView != null) {
                detachVideoView(videoPlayView);
                wallpaperViewRef.clear();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void resume() {
        if (wallpaperViewRef != null && wallpaperViewRef.get() != null
                && wallpaperViewRef.get().getData() != null
                && wallpaperViewRef.get().getData().getType() == 1) {
            wallpaperViewRef.get().resume();
        }
    }
}
