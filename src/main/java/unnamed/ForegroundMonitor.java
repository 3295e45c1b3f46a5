package unnamed;

import com.quavafen.template.StringDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.xiang.yun.major.adcore.ad.lifecycle.MonitorObserver;
import com.xiang.yun.major.adcore.core.managers.ProcessLifecycleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForegroundMonitor implements ForegroundChangeListener, AdsReadyListener {
    private static final int TIMEOUT_MS = 60000;
    private static final int INTERVAL_MS = 1000;

    private static volatile AdDispatcher globalDispatcher;
    private final AdDispatcher dispatcher;
    private final RepeatTimer countDownTimer;

    private final static List<RevenueListener> listeners = new ArrayList<>();

    /**
     * 调用startMonitoring后为true
     */
    private static volatile boolean started = false;
    /**
     * 开始监控后有监听器注册时为true
     */
    private static volatile boolean resumed = false;

    private static List<ObserverEntry> observerEntries = new ArrayList<>();

    public static final class ObserverEntry {
        private LifecycleOwner owner;
        private RevenueListener listener;
        private boolean notified;

        public ObserverEntry(LifecycleOwner owner, RevenueListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        private void clear() {
            this.owner = null;
            this.listener = null;
        }
    }

    public ForegroundMonitor() {
        dispatcher = new AdDispatcher(this);
        countDownTimer = new RepeatTimer(TIMEOUT_MS, INTERVAL_MS) {
            @Override
            public void onFinish(int i) {
                String tag = StringDecoder.decode("");
                String message = StringDecoder.decode("") + (i == Integer.MAX_VALUE
                        ? StringDecoder.decode("") : i) + StringDecoder.decode("") + Thread.currentThread().getName();
                MainThreadRunner.runOnMainThread(getDispatcher(ForegroundMonitor.this)::poll);
            }

            @Override
            public void onTick(long l) {
                String tag = StringDecoder.decode("");
                String message = StringDecoder.decode("") + l / 1000L + StringDecoder.decode("");
            }
        };
    }

    public static AdDispatcher getDispatcher(ForegroundMonitor monitor) {
        return monitor.dispatcher;
    }

    private static boolean isAppInForeground() {
        AdConfig positionConfig = AdConfigManager2.getPositionConfig();
        AdConfig.Settings config = positionConfig == null
                ? null : positionConfig.config;

        return config != null && config.showType == 1;
    }

    private static void addPendingObserver(@Nullable LifecycleOwner owner, @NonNull RevenueListener listener) {
        synchronized (ForegroundMonitor.class) {
            observerEntries.add(new ObserverEntry(owner, listener));
        }
        if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.createPending(owner, listener));
        }
    }

    public static void registerListener(@Nullable LifecycleOwner owner, @NonNull RevenueListener listener) {
        /**
         * 在registerListener时还没发生过start的情况下
         */
        if (!started) {
            String tag = StringDecoder.decode("");
            StringDecoder.decode("");
            addPendingObserver(owner, listener);
            return;
        }
        resumed = true;
        if (!isAppInForeground()) {
            String tag = StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        listeners.add(listener);

        String tag1 = StringDecoder.decode("");
        String message1 = StringDecoder.decode("") + listener;
        if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.create(listener));
        } else {
            String tag2 = StringDecoder.decode("");
            String message2 = StringDecoder.decode("") + listener;
        }
        postStateChange(true);
    }

    private static void postStateChange(boolean state) {
        EventBus.getDefault().post(new StartEvent(state));
    }

    public static synchronized void unregisterObserver(@Nullable LifecycleOwner owner, @NonNull RevenueListener listener) {
        for (ObserverEntry entry : observerEntries) {
            if (entry.owner == owner && entry.listener == listener) {
                entry.notified = true;
                entry.clear();
                break;
            }
        }
    }

    public static void removeListener(@NonNull RevenueListener listener) {
        listeners.remove(listener);
        if (listeners.size() == 0)
            postStateChange(false);
    }

    public static void notifyListeners(int topOnId, double revenue, long adsTime) {
        if (listeners.size() == 0) {
            String tag = StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        for (RevenueListener listener : listeners) {
            MainThreadRunner.postToMainThread(() -> listener.onRevenue(topOnId, revenue, adsTime));
        }
    }

    private synchronized void flushPendingObservers() {
        if (observerEntries.size() == 0) return;
        String tag = StringDecoder.decode("");
        StringDecoder.decode("");
        for (ObserverEntry entry : observerEntries) {
            if (!entry.notified)
                registerListener(entry.owner, entry.listener);
        }
        observerEntries.clear();
    }

    public static void dispatchEvent(int eventType, AdEvent event) {
        if (event == null) return;
        if (globalDispatcher == null) {
            synchronized (ForegroundMonitor.class) {
                if (globalDispatcher == null) {
                    globalDispatcher = new AdDispatcher(null);
                }
            }
        }
        MainThreadRunner.runOnMainThread(() -> globalDispatcher.dispatch(eventType, event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(StartEvent event) {
        if (event.isStart()) {
            if (started && resumed) {
                countDownTimer.start();
            } else if (!started) {
                String tag = StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                String tag = StringDecoder.decode("");
                StringDecoder.decode("");
            }
        } else {
            stopCountDown();
            String tag = StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    public void destroy() {
        ProcessLifecycleObserver.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAdsReady(HashMap<Integer, AdHolder> adMap) {
        if (adMap.size() == 0) return;
        AdHolder currentAd;
        for (Map.Entry<Integer, AdHolder> item : adMap.entrySet()) {
            currentAd = item.getValue();
            currentAd.setReported(true);
            String s = StringDecoder.decode("");
            String message = StringDecoder.decode("") +
                    currentAd.adInfo.getPositionId() +
                    StringDecoder.decode("") +
                    currentAd.adInfo.getPositionName() +
                    StringDecoder.decode("") +
                    currentAd.adInfo.getEcpm();

            notifyListeners(currentAd.adInfo.getPositionId(), currentAd.adInfo.getEcpm(),
                    currentAd.getShowTime());
            AdReportManager.report(
                    currentAd.adInfo.getStatisticsAdBean());
        }
    }

    public void tryRunStart() {
        if (isAppInForeground()) {
            simulateStart();
        } else {
            String tag = StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    public void stopCountDown() {
        countDownTimer.cancel();
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        AdConfig positionConfig = AdConfigManager2.getPositionConfig();
        boolean isForegroundMode = positionConfig != null
                && positionConfig.config != null
                && positionConfig.config.showMode == 1;

        String tag = StringDecoder.decode("");
        String message = StringDecoder.decode("") + foreground + StringDecoder.decode("") + isForegroundMode;
        if (isForegroundMode) return;

        if (foreground) {
            tryRunStart();
        } else {
            stopCountDown();
        }
    }


    public void startMonitoring() {
        started = true;
        ProcessLifecycleObserver.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        flushPendingObservers();
    }

    public void simulateStart() {
        if (isAppInForeground()) {
            checkStartEvent(new StartEvent(true));
        } else {
            String tag = StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

}
