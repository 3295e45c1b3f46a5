package unnamed;

import com.quavafen.template.StringDecoder;

import android.os.SystemClock;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestTracker {

    public static final String TAG;
    static {
        TAG = StringDecoder.decode("");
    }

    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 1;

    private final String positionName;
    private final AdStatistics stats;
    private final AtomicBoolean loaded;
    private final AtomicBoolean requesting;
    private Long startTimeMillis;

    public AdRequestTracker(String positionName) {
        this.positionName = positionName;
        this.stats = new AdStatistics();
        stats.setPositionName(positionName);
        this.loaded = new AtomicBoolean(false);
        this.requesting = new AtomicBoolean(false);
    }

    private void dispatchResult(AdChainNode node) {
        int bidIndex = getBestPriority(node);
        stats.setDispatchPriority(bidIndex);
        StringDecoder.decode("");
        AdReportManager.reportResult(stats);
    }

    private void requestFill(XYAdHandler handler) {
        StringDecoder.decode("");
        reportLoad(handler);
    }

    private void ensureLoaded(XYAdHandler handler) {
        boolean isLoaded = this.loaded.get();
        boolean isRequesting = this.requesting.get();
        if (isLoaded && isRequesting) {
            return;
        }
        if (!isLoaded) {
            StringDecoder.decode("");
            markLoaded();
        } else {
            StringDecoder.decode("");
        }
        requestFill(handler);
    }

    // A node with priority 0 that wraps another chain is replaced by the wrapped node
    private AdChainNode unwrapNode(AdChainNode node) {
        if (node.getPriority() != 0) {
            return node;
        }
        if (node instanceof BidLoaderState) {
            return ((BidLoaderState) node).getDelegate();
        }
        return node;
    }

    private int resolveBidIndex(AdChainNode root) {
        StringDecoder.decode("");
        int result = -1;
        if (root == null) {
            StringDecoder.decode("");
            return -1;
        }

        AdChainNode node = unwrapNode(root);
        if (node == null) {
            StringDecoder.decode("");
            return -2;
        }

        int best = -2;
        AdChainNode current = node;
        do {
            String nodeDesc = StringDecoder.decode("") + current.getPriority();
            boolean fallbackLoaded = current.getFallbackLoaded();
            boolean ready = current.getReady();
            if (fallbackLoaded) {
                String bandDesc = StringDecoder.decode("") + current.getPriority();
                return current.getPriority();
            }
            if (ready) {
                if (current.getParent() == null) {
                    StringDecoder.decode("");
                    result = -2;
                }
                current = current.getParent();
            } else {
                boolean allException = !current.hasAvailableLoader();
                if (current.isEveryMiss() && root.isEvaluable()) {
                    best = 0;
                    String everyDescMiss = StringDecoder.decode("") + String.valueOf(best);
                    return best;
                }
                if (allException) {
                    if (!current.isEvaluable()) {
                        best = current.getPriority();
                        String allCancelDesc = StringDecoder.decode("") + String.valueOf(best);
                        return best;
                    }
                    AdLoader loader = current.getLoader();
                    if (loader != null) {
                        best = loader.getPriority();
                    }
                    String evaluateDesc = StringDecoder.decode("") + String.valueOf(best);
                    return best;
                }
                if (current.getParent() == null) {
                    StringDecoder.decode("");
                    return best;
                }
                current = current.getParent();
            }
        } while (current != null);
        return result;
    }

    private void markRequest(int forceState, String dispatchSource) {
        SdkConfig cfg = SdkEntry.getSdkConfig();
        if (cfg == null || !SdkEntry.isInitialized()) {
            return;
        }
        cfg.setHasRequest(true);
        if (forceState == 1 && TextUtils.isEmpty(stats.getRequestId())) {
            markShown(dispatchSource);
        }
    }

    private void markLoaded() {
        stats.setRequestId(DeviceUtils.createRequestId());
        String requestDesc = StringDecoder.decode("") + String.valueOf(stats.getRequestId());
        loaded.set(true);
    }

    private void handleLoadResult(XYAdHandler h) {
        // Result code 500: a blocked position is marked once and the dispatch is skipped
        boolean blockAd = stats.getResultCode() == 500;
        boolean skipDispatch = false;
        if (blockAd) {
            String blockPositionName = stats.getBlockPositionName();
            if (!TextUtils.isEmpty(blockPositionName)) {
                AdCacheEntry ce = h.getCacheEntry(blockPositionName);
                if (!ce.isHandled()) {
                    ce.setHandled(true);
                    skipDispatch = true;
                }
            }
        }
        int bestPriority = resolveBidIndex(h.getLoaderChain());
        stats.setBestPriority(bestPriority);
        if (!skipDispatch) {
            requesting.set(false);
            loaded.set(false);
            dispatchResult(h.getLoaderChain());
        } else {
            StringDecoder.decode("");
        }
    }

    private String extractSource(AdContainerBuilder params) {
        if (params == null) {
            return null;
        }
        return params.getSource();
    }

    public int getBestPriority(AdChainNode soul) {
        StringDecoder.decode("");
        if (soul == null) {
            StringDecoder.decode("");
            return -1;
        }
        AdChainNode unwrapped = unwrapNode(soul);
        if (unwrapped == null) {
            StringDecoder.decode("");
            return -2;
        }
        if (unwrapped instanceof TerminalAdChainNode) {
            StringDecoder.decode("");
            return -1;
        }
        int retVal = -1;
        AdChainNode node = unwrapped;
        do {
            String nodeDetailed = StringDecoder.decode("") + node.getPriority();
            if (node.getStarted()) {
                retVal = node.getPriority();
                String findedDesc = StringDecoder.decode("") + String.valueOf(retVal);
                return retVal;
            }
            boolean noParent = node.getParent() == null;
            boolean completed = node.getRequested();
            if (noParent && completed) {
                StringDecoder.decode("");
                return -1;
            }
            if (node.getFallbackLoaded()) {
                retVal = node.getPriority();
                String fallbackDesc = StringDecoder.decode("") + String.valueOf(retVal);
                return retVal;
            }
            node = node.getParent();
        } while (node != null);
        return retVal;
    }

    public void onLoaded(XYAdHandler h, AdLoader loader) {
        if (stats.getRequestId() != null && SdkEntry.getSdkConfig().isReportEnabled()) {
            if (loader != null) {
                stats.setUnitPriceMax(loader.getStatisticsAdBean().getUnitPriceMax());
                stats.setSettlePrice(loader.getStatisticsAdBean().getSettlePrice());
            }
            stats.setSuccess(true);
            stats.setLoadStatus(0);
            stats.setResultCode(200);
            stats.setErrorMessage("");
            StringDecoder.decode("");
            handleLoadResult(h);
            return;
        }
        StringDecoder.decode("");
    }

    public void setStrategyShow() {
        stats.setStrategyState(1);
    }

    public String getRequestId() {
        return stats.getRequestId();
    }

    public void reportLoad(XYAdHandler handler) {
        AdLoader loader = handler.getAdLoader();
        AdContainerBuilder params = handler.getContainerBuilder();
        String liftedId = handler.getLoaderChain() != null ? handler.getLoaderChain().getPlacementId() : "";

        String markSource = extractSource(params);
        markRequest(1, markSource);

        if (stats.getRequestId() == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }

        if (TextUtils.isEmpty(liftedId)) {
            StringDecoder.decode("");
            return;
        }

        requesting.set(true);
        long now = SystemClock.uptimeMillis();
        stats.setRequestTime(now);
        if (stats.getFirstRequestTime() == null) {
            stats.setFirstRequestTime(now);
        }
        long takenMs = stats.getRequestTime() - stats.getLoadStartTime();
        long totalMs = stats.getTotalTime();
        String perf = StringDecoder.decode("") + String.valueOf(takenMs)
                + StringDecoder.decode("") + String.valueOf(totalMs);

        AdCacheEntry store = handler.getCacheEntry(liftedId);
        BidReportEvent biData = store.getBidReport();
        boolean biReady = biData != null && !TextUtils.isEmpty(biData.getRuleId());

        if (biReady) {
            double unitPriceMax = biData.getUnitPriceMax();
            double settlePrice = biData.getSettlePrice();
            double eventPrice = biData.getEventPrice();
            String biRuleId = biData.getRuleId();
            String biRuleType = biData.getRuleType();

            stats.setUnitPriceMax(unitPriceMax);
            stats.setSettlePrice(settlePrice);
            stats.setEventPrice(eventPrice);
            stats.setBiRuleId(biRuleId);
            stats.setBiRuleType(biRuleType);
        } else {
            if (stats.getStrategyState() == 1) {
                stats.setEventPrice(-1.0d);
                stats.setBiRuleId("");
                stats.setBiRuleType("");
            } else {
                stats.setEventPrice(0.0d);
            }
        }

        stats.setFromCache(false);
        XYAdHandler.CacheHelper playStore = new XYAdHandler.CacheHelper(handler);
        if (playStore.isCacheHit()) {
            if (loader != null) {
                stats.setFromCache(true);
                stats.setStrategyState(4);
            } else {
                stats.setStrategyState(3);
            }
            stats.setBidIndex(-2);
        } else {
            long beginTs = System.currentTimeMillis();
            int bestPriority = resolveBidIndex(handler.getLoaderChain());
            stats.setBidIndex(bestPriority);
            long duration = System.currentTimeMillis() - beginTs;
            String cachesDesc = StringDecoder.decode("") + String.valueOf(stats.getCacheCount())
                    + StringDecoder.decode("") + String.valueOf(duration)
                    + StringDecoder.decode("");
        }

        String lastLoadedPositionName = stats.getLastPositionName();
        if (lastLoadedPositionName == null) {
            stats.setLastPositionName(stats.getCurrentPositionName());
        }

        if (loaded.compareAndSet(false, true)) {
            StringDecoder.decode("");
            markLoaded();
        }

        StringDecoder.decode("");
        AdReportManager.reportRequest(stats);
    }

    public AdStatistics getStats() {
        return stats;
    }

    public void markShown(String source) {
        SdkConfig cfg = SdkEntry.getSdkConfig();
        if (!cfg.isReportEnabled()) {
            StringDecoder.decode("");
            return;
        }
        long start = SystemClock.uptimeMillis();
        stats.setShowTime(start);
        if (!TextUtils.isEmpty(source)) {
            stats.setShowSource(source);
        }
        StringDecoder.decode("");
        markLoaded();
        AdReportManager.reportShow(stats);
    }

    public long logElapsed(String tag) {
        long start = this.startTimeMillis != null ? this.startTimeMillis : SystemClock.uptimeMillis();
        String info = StringDecoder.decode("") + positionName
                + StringDecoder.decode("") + tag
                + StringDecoder.decode("") + String.valueOf(start);
        return start;
    }

    public void reset() {
        stats.setStartTime(0L);
        startTimeMillis = null;
        stats.setStrategyMode(2);
        stats.setLastPositionName(null);
        stats.setFirstRequestTime(null);
        stats.setBestPriority(-1);
        stats.setUnitPriceMax(0.0d);
        stats.setSettlePrice(0.0d);
        stats.setEventPrice(-1.0d);
        stats.setBiRuleType("");
        stats.setBiRuleId("");
        stats.setStrategyState(0);
    }

    public void dispatchNode(AdChainNode targetNode) {
        StringDecoder.decode("");
        dispatchResult(targetNode);
    }

    public void setStartTime(long startTimeVal) {
        stats.setStartTime(startTimeVal);
    }

    public void setAutoStrategyId(StrategyLoader.StrategyResult strategy) {
        String newStrategyId = strategy != null ? strategy.strategyId : null;
        if (TextUtils.isEmpty(newStrategyId)) {
            return;
        }
        String currentStrategyId = stats.getAutoStrategyId();
        if (TextUtils.isEmpty(currentStrategyId)) {
            stats.setAutoStrategyId(newStrategyId);
        } else if (!newStrategyId.equals(currentStrategyId)) {
            stats.setAutoStrategyId(newStrategyId);
        }
    }

    public void onLoadedWithConfig(XYAdHandler h, AdLoader loader, AdError error) {
        if (stats.getRequestId() != null && SdkEntry.getSdkConfig().isReportEnabled()) {
            if (loader != null) {
                stats.setUnitPriceMax(loader.getStatisticsAdBean().getUnitPriceMax());
                stats.setSettlePrice(loader.getStatisticsAdBean().getSettlePrice());
            }
            stats.setSuccess(false);
            stats.setErrorCode(error.getCode());
            stats.setErrorMessage(error.getMessage());
            StringDecoder.decode("");
            handleLoadResult(h);
            return;
        }
        StringDecoder.decode("");
    }

    public void applyConfigAuto(PositionConfigBean si) {
        stats.setStrategyMode(1);
        stats.setAutoStrategyId(si.getAutoStrategyId());
        stats.setAutoStrategyType(si.getAutoStrategyType());
        boolean showStrategy = si.getAdConfig() != null && si.getAdConfig().size() > 0;
        if (showStrategy) {
            setStrategyShow();
        } else {
            setStrategyDefault();
        }
    }

    public void applyPositionConfig(PositionConfigBean config, String configSource) {
        stats.setPositionName(positionName);
        stats.setAdPosName(config.getAdPosName());
        stats.setAdPositionType(config.getAdPositionType());
        stats.setAdPositionTypeName(config.getAdPositionTypeName());
        stats.setVAdPosId(config.getVAdPosId());
        stats.setVadPosName(config.getVadPosName());
        stats.setStgId(config.getStgId());
        stats.setStgName(config.getStgName());
        stats.setCrowdId(config.getCrowdId());
        stats.setConfigSource(configSource);
        PositionConfigBean.PositionConfigItem lastItem = config.getAdConfig() != null && config.getAdConfig().size() > 0
                ? (PositionConfigBean.PositionConfigItem) config.getAdConfig().get(config.getAdConfig().size() - 1) : null;
        int s = lastItem != null ? lastItem.getPriorityS() : 0;
        stats.setPriorityS(s);
    }

    public void markFailed(String source) {
        markRequest(0, source);
        StringDecoder.decode("");
    }

    public void applyConfigDefault(PositionConfigBean si) {
        stats.setStrategyMode(0);
        stats.setAutoStrategyId(si.getAutoStrategyId());
        stats.setAutoStrategyType(si.getAutoStrategyType());
        boolean showStrategy = si.getAdConfig() != null && si.getAdConfig().size() > 0;
        if (showStrategy) {
            setStrategyShow();
        } else {
            setStrategyDefault();
        }
    }

    public void recordRequest(XYAdHandler h, String pA, String pB) {
        if (!SdkEntry.getSdkConfig().isReportEnabled()) {
            return;
        }
        ensureLoaded(h);
        long timeMark;
        if (startTimeMillis == null) {
            timeMark = SystemClock.uptimeMillis();
            startTimeMillis = timeMark;
            String logDesc = StringDecoder.decode("") + pA
                    + StringDecoder.decode("") + pB
                    + StringDecoder.decode("") + String.valueOf(timeMark);
        } else {
            timeMark = SystemClock.uptimeMillis();
            String logDescSkip = StringDecoder.decode("") + pA
                    + StringDecoder.decode("") + pB
                    + StringDecoder.decode("") + String.valueOf(timeMark)
                    + StringDecoder.decode("") + String.valueOf(startTimeMillis);
        }
    }

    public void setStrategyDefault() {
        stats.setStrategyState(2);
    }
}
