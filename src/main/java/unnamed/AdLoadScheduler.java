package unnamed;

import com.quavafen.template.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadScheduler implements AdLoadListener {
    private static final int NO_INDEX = -1;
    private static final int MSG_TIMEOUT = 0x04;
    private static final int MSG_LOAD_START = 0x02;
    private static final int MSG_LOAD_RESULT = 0x03;
    private static final int FLAG_PRELOAD = 2;
    private static final int FLAG_NORMAL = 1;
    public final Set<String> loadedKeys;
    public final AtomicBoolean pendingRetry = new AtomicBoolean(false);
    public final Handler handler;
    public List<LoaderEntry> loaders;
    private final AtomicBoolean scheduled;
    private final AtomicBoolean running;
    private final AdDispatcher config;
    private final StrategyFactory strategyFactory;
    private String logTag;
    private String sourceId;
    private String sceneId;
    private String scope;

    public AdLoadScheduler(AdDispatcher config) {
        this.config = config;
        this.scheduled = new AtomicBoolean(false);
        this.running = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_LOAD_START) {
                    boolean isPreload = (msg.arg1 == FLAG_PRELOAD);
                    int priority = isPreload ? msg.arg2 : NO_INDEX;
                    String posKey = (String) msg.obj;
                    if (running.get()) {
                        String channel = StringDecoder.decode("") + posKey + StringDecoder.decode("") + (isPreload ? StringDecoder.decode("") : StringDecoder.decode(""));
                        String msgLog = logTag + channel + StringDecoder.decode("");
                        onTimeout();
                        return;
                    }
                    obtainMessage(MSG_LOAD_RESULT, priority, 0, posKey).sendToTarget();
                } else if (msg.what == MSG_LOAD_RESULT) {
                    Object obj = msg.obj;
                    String posKey = (obj == null) ? null : (String) obj;
                    int priority = msg.arg1;
                    if (!config.destroyed) {
                        scheduleLoad(posKey, priority);
                    }
                } else if (msg.what == MSG_TIMEOUT) {
                    AdLoader loader = (AdLoader) msg.obj;
                    handleLoaded(loader);
                }
            }
        };
        this.strategyFactory = new StrategyFactory();
    }

    private void removeTimeout(AdLoader loader) {
        getHandler().removeMessages(MSG_TIMEOUT, loader);
    }

    private boolean isDebug() {
        return DebugFlags.isEnabled();
    }

    private void handleLoaded(AdLoader loader) {
        String logMsg = logTag + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("");
        loader.onLoadTimeout();
        doLoad(loader, false);
        tryShowNext(loader);
        String decideLog = this.logTag + StringDecoder.decode("");
        this.config.onLoaderTimeout(loader);
    }

    private void scheduleTimeout(AdLoader loader) {
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(MSG_TIMEOUT, loader);
        handler.sendMessageDelayed(msg, this.config.loadTimeout);
    }

    private void loadAdsInternal(String posKey, int index) {
        try {
            if (running.get()) {
                if (isDebug()) {
                    String positionInfo = StringDecoder.decode("") + posKey + StringDecoder.decode("") + ((index > 0) ? StringDecoder.decode("") : StringDecoder.decode(""));
                    String logMsg = logTag + positionInfo + StringDecoder.decode("");
                }
                return;
            }
            int[] range = computeLoadRange();
            if (range == null) return;
            int start = range[0];
            int end = range[1];

            // 预加载
            loadRange(start, end);
            String loadMsg = logTag + StringDecoder.decode("") + posKey + StringDecoder.decode("");
        } finally {
            scheduled.compareAndSet(true, false);
        }
        // 检查是否有延迟的retry请求，不关心跳过的是哪个posKey
        if (pendingRetry.compareAndSet(true, false)) {
            if (!running.get()) {
                String retryLogMsg = logTag + StringDecoder.decode("");
                handler.obtainMessage(MSG_LOAD_RESULT, NO_INDEX, 0, null).sendToTarget();
            }
        }
    }

    public LoadStrategy getStrategy(AdLoader loader) {
        return strategyFactory.getStrategy(loader);
    }

    private Handler getHandler() {
        return handler;
    }

    @Override
    public void setConfig(String scene, String tag, String requestId) {
        this.logTag = tag;
        this.sourceId = requestId;
        this.sceneId = scene;
    }

    @Override
    public void setLoaders(List<LoaderEntry> list) {
        this.loaders = list;
    }

    @Override
    public boolean isRunning() {
        return running.get();
    }

    @Override
    public void startLoad(AdLoader loader, boolean isPreload) {
        doLoad(loader, isPreload);
    }

    @WorkerThread
    public int[] computeLoadRange() {
        if (loaders == null) return null;
        int playableIndex = findPlayableIndex();
        LoaderEntry nextLoader = findNextLoader(playableIndex);
        if (nextLoader == null) {
            if (isDebug()) {
                int lastPosition = playableIndex;
                if (playableIndex == NO_INDEX) {
                    lastPosition = loaders.get(loaders.size() - 1).position;
                }
                String l = playableIndex > 0 ? StringDecoder.decode("") + lastPosition + StringDecoder.decode("") : StringDecoder.decode("");
                String logMsg = logTag + l + StringDecoder.decode("");
            }
            return null;
        }
        if (playableIndex > 0) {
            // 存在可播放的，加载到可播放的位置
            int start = nextLoader.position;
            int end = playableIndex;
            return new int[]{start, end};
        }
        int start = nextLoader.position;
        // 没有可播放的，预加载一定数量的
        AdPositionConfigHolder positionConfig = AdConfigManager2.getPositionConfig();
        int preloadCount = (positionConfig != null) ? positionConfig.preloadCount : 3;
        int end = Math.min(loaders.get(loaders.size() - 1).position, start + preloadCount);
        if (isDebug()) {
            String l = logTag + StringDecoder.decode("") + nextLoader.loader.getPositionId() + StringDecoder.decode("") + nextLoader.loader.getAdSource() + StringDecoder.decode("") + start + StringDecoder.decode("") + preloadCount + StringDecoder.decode("") + start + StringDecoder.decode("") + end + StringDecoder.decode("");
        }
        return new int[]{start, end};
    }

    public void loadRange(int start, int end) {
        List<LoaderEntry> list = this.loaders;
        if (list == null) return;
        for (LoaderEntry entry : list) {
            int pos = entry.position;
            if (pos < start || pos > end) continue;
            if (entry.started.get()) {
                if (isDebug()) {
                    String stateDesc = describeState(entry.loader);
                    String msg = logTag + StringDecoder.decode("") + entry.loader.getPositionId() + StringDecoder.decode("") + entry.position + StringDecoder.decode("") + stateDesc + StringDecoder.decode("");
                }
                continue;
            }
            LoadStrategy strategy = getStrategy(entry.loader);
            if (!strategy.load(entry.loader)) {
                String skipMsg = logTag + StringDecoder.decode("") + entry.loader.getPositionId() + StringDecoder.decode("") + entry.position + StringDecoder.decode("") + strategy.getChannelName() + StringDecoder.decode("");
                continue;
            }
            // 开始加载
            this.config.getLoadTracker().onLoadStart(this.config.positionId);
            entry.started.set(true);
            scheduleTimeout(entry.loader);
            String channelName = strategy.getChannelName();
            String msg = logTag + StringDecoder.decode("") + entry.loader.getPositionId() + StringDecoder.decode("") + entry.position + StringDecoder.decode("") + channelName + StringDecoder.decode("");
        }
    }

    @Override
    public void destroy() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        loadedKeys.clear();
        loaders = null;
    }

    public LoaderEntry findNextLoader(int startFrom) {
        for (LoaderEntry entry : loaders) {
            // 查找未开始加载的位置
            if (!entry.started.get()) return entry;
            // 查找未加载完成的位置
            if (!entry.loader.loadFinished) return entry;
            // 超出startFrom后不再查找
            if (startFrom > 0) {
                if (entry.position > startFrom) {
                    String logMsg = this.logTag + StringDecoder.decode("");
                    return null;
                }
            }
        }
        return null;
    }

    public void doLoad(AdLoader loader, boolean isPreload) {
        if (isLoaded(loader)) {
            return;
        }
        loadedKeys.add(loader.getLoadKey());
        LoadStrategy strategy = getStrategy(loader);
        strategy.onLoadFinished(loader, isPreload);

        int flag = isPreload ? FLAG_PRELOAD : FLAG_NORMAL;
        handler.obtainMessage(MSG_LOAD_START, flag, loader.priority, loader.getPositionId()).sendToTarget();
    }

    public boolean isLoaded(AdLoader loader) {
        return loadedKeys.contains(loader.getLoadKey());
    }

    private int findPlayableIndex() {
        for (LoaderEntry entry : loaders) {
            AdLoader loader = entry.loader;
            if (loader.loadFinished && loader.loadSucceeded && !loader.isBidding()) {
                String msg = logTag + StringDecoder.decode("") + entry.loader.getAdSource() + StringDecoder.decode("") + entry.position + StringDecoder.decode("");
                return entry.position;
            }
        }
        return NO_INDEX;
    }

    @Override
    public boolean tryShowNext(AdLoader loader) {
        String nextPos = (loader != null) ? loader.getPositionId() : "";
        if (isDebug()) {
            String msg = logTag + StringDecoder.decode("") + nextPos + StringDecoder.decode("");
        }
        if (loaders == null || loaders.size() == 0 || running.get()) {
            if (isDebug()) {
                String reason = logTag + StringDecoder.decode("") + nextPos + StringDecoder.decode("");
            }
            return true;
        }

        LoaderEntry nextEntry = null;
        boolean gotGroup = false;
        int mGroupPosition = 0;
        for (LoaderEntry entry : loaders) {
            // 跳过已加载完成但未成功的，在首个未完成的位置组内查找加载成功的广告
            int position = entry.position;
            if (gotGroup) {
                if (isDebug()) {
                    String logMsg = logTag + StringDecoder.decode("") + mGroupPosition + StringDecoder.decode("");
                }
                if (mGroupPosition != position) {
                    if (isDebug()) {
                        String logMsg = logTag + StringDecoder.decode("") + mGroupPosition + StringDecoder.decode("");
                    }
                    break;
                }
            }
            if (entry.started.get()) {
                if (entry.loader.loadFinished) {
                    if (entry.loader.loadSucceeded) {
                        if (isDebug()) {
                            String stateDesc = describeState(entry.loader);
                            String logMsg = logTag + StringDecoder.decode("") + entry.loader.getPositionId() + StringDecoder.decode("") + position + StringDecoder.decode("") + stateDesc + StringDecoder.decode("");
                        }
                        nextEntry = entry;
                        break;
                    }
                    if (isDebug()) {
                        String stateDesc = describeState(entry.loader);
                        String logMsg = logTag + StringDecoder.decode("") + entry.loader.getPositionId() + StringDecoder.decode("") + position + StringDecoder.decode("") + stateDesc;
                    }
                    mGroupPosition = position;
                    continue;
                }
                // 加载未完成
                if (isDebug()) {
                    String logMsg = logTag + StringDecoder.decode("") + entry.loader.getPositionId() + StringDecoder.decode("") + position + StringDecoder.decode("");
                }
            } else {
                if (isDebug()) {
                    String logMsg = logTag + StringDecoder.decode("") + entry.loader.getPositionId() + StringDecoder.decode("") + position + StringDecoder.decode("");
                }
            }
            mGroupPosition = position;
            gotGroup = true;
        }

        if (nextEntry != null) {
            AdLoader nextLoader = nextEntry.loader;
            running.set(true);
            String logMsg = logTag + scope + StringDecoder.decode("") + nextLoader.getPositionId() + StringDecoder.decode("") + nextLoader.priority + StringDecoder.decode("") + nextLoader.getAdSource() + StringDecoder.decode("");
            // 强制销毁广告链上未失败的广告
            AdLoader cur = this.config.firstLoader;
            while (cur != null) {
                AdLoader temp = cur.getNextLoader();
                if (!cur.isFailed()) {
                    config.destroyLoader(cur, true);
                    if (isDebug()) {
                        String hookMsg = logTag + StringDecoder.decode("") + cur.getPositionId() + StringDecoder.decode("") + cur.priority + StringDecoder.decode("");
                    }
                }
                cur = temp;
            }
        }
        return nextEntry != null;
    }

    @Override
    public String describeState(AdLoader loader) {
        String bidStr = loader.isBidding() ? StringDecoder.decode("") : "";
        String ready = loader.loadFinished ? loader.loadSucceeded ? StringDecoder.decode("") : loader.isTimedOut() ? StringDecoder.decode("") : StringDecoder.decode("") : loader.isFailed() ? StringDecoder.decode("") : StringDecoder.decode("");
        return bidStr + ready;
    }

    @Override
    public void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public void onLoadSuccess(AdLoader adLoader, boolean b) {

        removeTimeout(adLoader);
        tryShowNext(adLoader);
    }

    @Override
    public void requestLoad() {
        scheduleLoad(null, NO_INDEX);
    }

    @Override
    public boolean isHigherPriority(AdLoader a, AdLoader b) {
        if (a.priority == b.priority) {
            int indexA = NO_INDEX;
            int indexB = NO_INDEX;
            int idx = 0;
            for (LoaderEntry entry : loaders) {
                idx++;
                if (entry.loader == a) {
                    indexA = idx;
                } else if (entry.loader == b) {
                    indexB = idx;
                }
                if (indexA > 0 && indexB > 0) break;
            }
            return indexA > indexB;
        }
        return a.priority > b.priority;
    }

    public void scheduleLoad(String posKey, int index) {
        if (scheduled.compareAndSet(false, true)) {
            if (isDebug() && !TextUtils.isEmpty(posKey)) {
                String startMsg = index > 0 ? StringDecoder.decode("") + index + StringDecoder.decode("") : StringDecoder.decode("");
                String logMsg = logTag + StringDecoder.decode("") + posKey + StringDecoder.decode("") + startMsg;
            }
            // 开始加载
            WorkerExecutor.execute(() -> {
                loadAdsInternal(posKey, index);
            });
        } else {
            if (isDebug() && !TextUtils.isEmpty(posKey)) {
                String failMsg = index > 0 ? StringDecoder.decode("") + index + StringDecoder.decode("") : StringDecoder.decode("");
                String logMsg = logTag + StringDecoder.decode("") + posKey + StringDecoder.decode("") + failMsg;
            }
            pendingRetry.set(true);
        }
    }

    @Override
    public void markRunning() {
        running.set(true);
    }

    @Override
    public void clearAll() {
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public void onTimeout() {
        if (config.hasPendingCallback()) {
            String logMsg = logTag + StringDecoder.decode("");
            config.dispatchCallback();
        }
    }

    @Override
    public void onShowFailed(AdLoader loader, int position) {
        if (loader.loadFinished) {
            int priority = loader.priority;
        }
        DebugFlags.log(sceneId, logTag + StringDecoder.decode(""));
    }
}
