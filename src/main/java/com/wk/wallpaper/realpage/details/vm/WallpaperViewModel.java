package com.wk.wallpaper.realpage.details.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.google.volley.network.response.IResponse;
import com.tencent.bugly.crashreport.CrashReport;
import com.wk.wallpaper.bean.HandpickBean;
import com.wk.wallpaper.bean.WallPaperCountBean;
import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.utils.MMVK;
import com.xiang.yun.encode.EncodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdError;
import unnamed.AdHandle;
import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.AppStateChecker;
import unnamed.EncryptUtils;
import unnamed.LiveDataBus;
import unnamed.LoadingDialogHelper;
import unnamed.RecordsCallback;
import unnamed.SpHelper;
import com.quavafen.template.StringDecoder;
import unnamed.ToastHelper;
import unnamed.WallPaperLoader;
import unnamed.WallpaperListHolder;

public class WallpaperViewModel extends ViewModel {
    private final WallPaperLoader repository;
    public MutableLiveData<List<WallPaperSourceBean.RecordsBean>> recordsLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();

    public MutableLiveData<WallPaperCountBean> countLiveData = new MutableLiveData<>();
    public int totalPages;
    public int currentPage;
    public boolean isDataReady = false;
    private String categoryName;

    private AdHandle adHandle;
    private Context context;
    private final Map<Long, Object> adPositions = new HashMap<>();
    private String tag = StringDecoder.decode("");

    public WallpaperViewModel(Context context, int realPosition) {
        this.context = context;
        repository = new WallPaperLoader();
        this.currentPage = realPosition;
    }

    private void loadAd(Activity activity, String slotId) {
        if (activity.isDestroyed() || activity.isFinishing() || AppStateChecker.isAdBlocked()) return;
        String logTag = StringDecoder.decode("") + slotId + StringDecoder.decode("");

        adHandle = AdManager2.loadInterstitial(activity, slotId, new AdListener() {
            @Override
            public void onAdFailed(String error) {
                super.onAdFailed(error);
            }

            @Override
            public void onAdError(AdError adError) {
                super.onAdError(adError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adHandle.show(activity);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
        adHandle.load();

        String logTag2 = StringDecoder.decode("") + slotId;
    }

    public void loadCachedRecords(int realPosition) {
        List<WallPaperSourceBean.RecordsBean> list = WallpaperListHolder.getRecords();
        if (list == null) return;
        WallPaperSourceBean.RecordsBean bean;
        for (int i = 0, size = list.size(); i < size; i++) {
            bean = list.get(i);
            if ((bean.isAdType() && !bean.isAdFail()) || bean.getmBannerBean() != null) {
                list.remove(i);
                if (realPosition > i) realPosition--;
                size--;
                i--;
            }
            categoryName = bean.getCategoryName();
        }
        isDataReady = false;
        pageLiveData.postValue(realPosition);
        recordsLiveData.postValue(list);
    }

    public void recordSourceClick(WallPaperSourceBean.RecordsBean recordsBean) {
        String encryptStr = EncryptUtils.encrypt(recordsBean.getSourceUrl());
        SpHelper.putInt(StringDecoder.decode("") + encryptStr, 0);
    }

    public void fetchRecords(String categoryId, int itemWidth, int itemHeight, int page, int ratio, String categoryName, RecordsCallback fat) {
        boolean isNewUser = !MMVK.INSTANCE.getBoolean(StringDecoder.decode("") + categoryId);
        repository.loadWallpapers(isNewUser, categoryId, page, itemWidth, itemHeight, ratio, new IResponse<WallPaperSourceBean>() {

            @Override
            public void onSuccess(WallPaperSourceBean data) {
                if (isNewUser) MMVK.INSTANCE.putBoolean(StringDecoder.decode("") + categoryId, true);
                totalPages = data.getPages();
                for (WallPaperSourceBean.RecordsBean record : data.getRecords()) {
                    record.setCategoryName(categoryName);
                    record.setNewUser(isNewUser);
                }
                RecordsCallback fat1 = fat;
                if (fat1 != null) fat1.onRecords(data.getRecords());
            }

            @Override
            public void onFailure(String msg, String errorCode) {
                ToastHelper.show(StringDecoder.decode(""));
            }
        });
    }

    public void finishActivity() {
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
    }

    public void loadNextPage(String categoryId, int position, int adRealPosition, int itemWidth, int loadMode, int itemHeight, int ratio) {
        if (currentPage >= totalPages && totalPages > 0) return;
        if (loadMode == 1 && adRealPosition - position < 10) {
            currentPage++;
            boolean isNewUser = !MMVK.INSTANCE.getBoolean(StringDecoder.decode("") + categoryId);
            repository.loadWallpapers(isNewUser, categoryId, currentPage, itemWidth, itemHeight, ratio, new IResponse<WallPaperSourceBean>() {

                @Override
                public void onSuccess(WallPaperSourceBean data) {
                    if (isNewUser) MMVK.INSTANCE.putBoolean(StringDecoder.decode("") + categoryId, true);
                    totalPages = data.getPages();
                    for (WallPaperSourceBean.RecordsBean record : data.getRecords()) {
                        record.setCategoryName(categoryName);
                        record.setNewUser(isNewUser);
                    }
                    isDataReady = true;
                    String logTag = StringDecoder.decode("");
                    String logContent = StringDecoder.decode("") + currentPage + StringDecoder.decode("") + data.getRecords().size();
                    recordsLiveData.postValue(data.getRecords());
                }

                @Override
                public void onFailure(String msg, String errorCode) {
                    ToastHelper.show(StringDecoder.decode(""));
                }
            });
        }
    }

    public void collectAd(Long realPosition, String slotId) {
        if (AppStateChecker.isAdBlocked()) return;
        adPositions.put(realPosition, slotId);
        if (adPositions.size() == 8) {
            loadAd((Activity) context, slotId);
            adPositions.clear();
        }
    }

    public void reportEvent() {
        LiveDataBus.postString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public int getCachedFlag(WallPaperSourceBean.RecordsBean recordsBean) {
        String encryptStr = EncryptUtils.encrypt(recordsBean.getSourceUrl());
        return SpHelper.getInt(StringDecoder.decode("") + encryptStr);
    }

    public void loadCount() {

        repository.requestCount(new IResponse<WallPaperCountBean>() {
            @Override
            public void onSuccess(WallPaperCountBean data) {
                countLiveData.postValue(data);
                loadWallpaperCount();
            }

            @Override
            public void onFailure(String msg, String errorCode) {

            }
        });
    }

    public void loadSharedWallpaper(String shareCode) {
        if (TextUtils.isEmpty(shareCode)) {
            LoadingDialogHelper.dismiss();
            ToastHelper.show(StringDecoder.decode(""));
            finishActivity();
            return;
        }

        repository.requestSharedWallpaper(shareCode, new IResponse<String>() {

            @Override
            public void onSuccess(String data) {
                LoadingDialogHelper.dismiss();
                try {
                    String info = EncodeUtils.aDe1(data);
                    WallPaperSourceBean.RecordsBean recordsBean = JSON.parseObject(info, WallPaperSourceBean.RecordsBean.class);
                    List<WallPaperSourceBean.RecordsBean> list = new ArrayList<>();
                    list.add(recordsBean);
                    if (list.size() == 0) {
                        finishActivity();
                        return;
                    }
                    recordsLiveData.postValue(list);
                } catch (Throwable t) {
                    t.printStackTrace();
                    CrashReport.postCatchedException(t);
                    ToastHelper.show(StringDecoder.decode(""));
                    finishActivity();
                }
            }

            @Override
            public void onFailure(String msg, String errorCode) {
                LoadingDialogHelper.dismiss();
                ToastHelper.show(StringDecoder.decode(""));
                finishActivity();
            }
        });
    }

    public void requestHandpick(int localMaxValue, String locale, long androidId, int versionCode) {
        repository.requestHandpick(localMaxValue, locale, androidId, versionCode, new IResponse<HandpickBean>() {
            @Override
            public void onSuccess(HandpickBean data) {

            }

            @Override
            public void onFailure(String msg, String errorCode) {

            }
        });
    }

    public void resetFlag() {
        if (!MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))) {
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), false);
        }
    }

    public void checkContextState() {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    public void loadWallpaperCount() {
        repository.requestUpdatedCount(new IResponse<WallPaperCountBean>() {
            @Override
            public void onSuccess(WallPaperCountBean data) {
                countLiveData.postValue(data);
            }

            @Override
            public void onFailure(String msg, String errorCode) {

            }
        });
    }
}
