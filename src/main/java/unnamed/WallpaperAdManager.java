package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.wk.wallpaper.bean.WallPaperSourceBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Sets a wallpaper behind the ad gate: a VIP member (ad-free) sets it at once; anyone else first watches the
 * set-wallpaper ad, and the wallpaper is set when the ad closes. When no ad can be had the wallpaper is not set
 * and the flow fails. A picture (type 2) is set through WallpaperManager on the screens that setMode names
 * (its WallpaperManager.FLAG_* bits); a video (type 1) needs the app's video live-wallpaper service, which this
 * code does not hold, so it fails. The end goes to the caller's AdCallback and, when the page is a
 * WallpaperSettingPage, to its onSetResult.
 */
public final class WallpaperAdManager {

    /** How many ads a non-member watches for one wallpaper. */
    public static final long defaultCount = 1;
    /** The ad SDK's position of the set-wallpaper ad. */
    static final String AD_SET_WALLPAPER = "wallpaper_set";

    private static final WallpaperAdManager INSTANCE = new WallpaperAdManager();
    private static final int HOME_SCREEN = WallpaperManager.FLAG_SYSTEM;

    private final Handler main = new Handler(Looper.getMainLooper());

    private WallpaperAdManager() {
    }

    public static WallpaperAdManager getInstance() {
        return INSTANCE;
    }

    /** Asks the ad SDK for the set-wallpaper ad ahead of the set, unless the user sees no ads. */
    public void prepare(Activity activity, WallPaperSourceBean.RecordsBean record, int screenType, AdCallback callback) {
        if (!AppStateChecker.shouldSkipAd()) {
            AdManager2.loadInterstitial(activity, AD_SET_WALLPAPER, new AdListener()).load();
        }
    }

    /** The ad, then the record set on the home screen, from the top page. */
    public void showAdForRecord(WallPaperSourceBean.RecordsBean record, AdCallback callback, boolean fromFull, int count) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || record == null) {
            if (callback != null) callback.fail();
            return;
        }
        run(activity, record, HOME_SCREEN, callback);
    }

    /** A video record of the detail pager. */
    public void showAd(Activity activity, WallPaperSourceBean.RecordsBean record, boolean dynamic, int collectFrom,
                       AdCallback callback, boolean fromFull, int kind) {
        run(activity, record, HOME_SCREEN, callback);
    }

    /** A picture record of the detail pager. */
    public void showAd(Activity activity, WallPaperSourceBean.RecordsBean record, int collectFrom, AdCallback callback,
                       boolean fromFull, int kind) {
        run(activity, record, HOME_SCREEN, callback);
    }

    /** A video record, set on the screens of setMode. */
    public void applyWithAd(Activity activity, WallPaperSourceBean.RecordsBean record, int layoutType, int setMode,
                            AdCallback callback, boolean fromFull, int kind, int tablet) {
        run(activity, record, setMode, callback);
    }

    /** A picture record, set on the screens of setMode. */
    public void applyAd(Activity activity, WallPaperSourceBean.RecordsBean record, int setMode, AdCallback callback,
                        boolean fromFull, int kind) {
        run(activity, record, setMode, callback);
    }

    private void run(Activity activity, WallPaperSourceBean.RecordsBean record, int setMode, AdCallback callback) {
        if (activity instanceof WallpaperSettingPage) {
            ((WallpaperSettingPage) activity).resetTypeForPlayback();
        }
        if (AppStateChecker.shouldSkipAd()) {
            set(activity, record, setMode, callback);
            return;
        }
        AdHandle[] ad = new AdHandle[1];
        ad[0] = AdManager2.loadInterstitial(activity, AD_SET_WALLPAPER, new AdListener() {
            @Override
            public void onAdLoaded() {
                ad[0].show(activity);
            }

            @Override
            public void onAdClosed() {
                set(activity, record, setMode, callback);
            }

            @Override
            public void onAdFailed(String message) {
                done(activity, record, null, callback);
            }
        });
        ad[0].load();
    }

    /** Fetches the picture (a local path or a URL) off the main thread and sets it. */
    private void set(Activity activity, WallPaperSourceBean.RecordsBean record, int setMode, AdCallback callback) {
        if (record.getType() != 2) {
            done(activity, record, null, callback);
            return;
        }
        new Thread(() -> {
            File file = null;
            try {
                file = fetch(activity, record.getSourceUrl());
                try (InputStream in = new java.io.FileInputStream(file)) {
                    int which = setMode >= 1 && setMode <= 3 ? setMode : HOME_SCREEN;
                    if (WallpaperManager.getInstance(activity).setStream(in, null, true, which) == 0) {
                        file = null;
                    }
                }
            } catch (Exception e) {
                file = null;
            }
            File result = file;
            main.post(() -> done(activity, record, result, callback));
        }).start();
    }

    private static File fetch(Activity activity, String source) throws Exception {
        if (!source.startsWith("http://") && !source.startsWith("https://")) {
            return new File(source);
        }
        File dir = new File(activity.getCacheDir(), "wallpaper");
        dir.mkdirs();
        File file = new File(dir, EncryptUtils.encrypt(source));
        try (InputStream in = new URL(source).openStream(); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }

    /** file: the set wallpaper's file, or null when it was not set. */
    private static void done(Activity activity, WallPaperSourceBean.RecordsBean record, File file, AdCallback callback) {
        if (callback != null) {
            if (file != null) callback.onLoaded(record, file);
            else callback.fail();
        }
        if (activity instanceof WallpaperSettingPage) {
            ((WallpaperSettingPage) activity).onSetResult(file != null);
        }
    }
}
