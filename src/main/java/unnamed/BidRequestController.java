package unnamed;

import com.quavafen.template.StringDecoder;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单个广告位的竞价请求控制器。
 *
 * <p>收集各广告源的竞价价格并发起竞价请求，再根据返回结果、错误或超时决定后续的加载流程。</p>
 */
public class BidRequestController implements LoadStageListener, BidResultCallback {

    public static final int TIMEOUT_MILLIS = 5000;

    /**
     * 当前竞价请求属于哪个广告位缓存。
     */
    private final String placeId;
    /**
     * 当前请求所属的 handler。
     */
    private final XYAdHandler adHandler;
    /**
     * 当前这一次竞价请求的状态。
     */
    private final BidLoaderState requestParams;
    /**
     * 是否已经启动过这一轮请求，防止重复开始。
     */
    private final AtomicBoolean started;
    /**
     * 是否已经竞价成功。
     */
    private volatile boolean bidSucceeded;
    /**
     * 当前竞价请求开始时间。
     */
    private long requestStartMillis;
    private String logPrefix;
    /**
     * 超时任务已经执行过。
     */
    private volatile boolean timedOut;
    /**
     * 单次竞价请求的超时任务。
     */
    private final Runnable timeoutTask;

    /**
     * 为一路广告位请求创建 controller。
     */
    public BidRequestController(BidLoaderState requestParams) {
        this.requestParams = requestParams;
        this.placeId = requestParams.cacheKey;
        this.adHandler = requestParams.adHandler;
        this.started = new AtomicBoolean(false);
        this.timedOut = false;
        this.timeoutTask = this::onTimeout;
    }

    private String toJson(Map<?, ?> data) {
        if (data == null || !DebugFlags.isEnabled()) return "";
        return JSON.toJSONString(data);
    }

    private boolean isBidSucceeded() {
        return bidSucceeded;
    }

    /**
     * 标记竞价和请求均已结束。
     */
    private void markFinished() {
        this.requestParams.bidFinished = true;
        this.requestParams.requestFinished = true;
    }

    /**
     * 标记需要重试，并尝试开始本轮请求。
     */
    private void onRetryRequested() {
        requestParams.retryRequested = true;
        String message = logPrefix
                + StringDecoder.decode("");
        // 同一编排器允许重复触发重试，但 started 只会让首轮真正执行。
        this.start();
    }

    private void onTimeout() {
        // 超时按失败处理，之后再标记超时。
        onError(500, StringDecoder.decode(""));
        timedOut = true;
    }

    private void notifyBestBidder(double bestPrice, String bestPlatform, String placementId) {
        new XYAdHandler.BidStateEditor(adHandler).setHighestBid(bestPrice, bestPlatform, placementId);
    }

    /**
     * 按平台收集参与竞价的加载器的最高价格，并把全局最高价告知 handler。
     *
     * <p>未加载的加载器价格记为 -1。</p>
     */
    private Map<String, Double> collectBidPrices() {
        double bestPrice = 0;
        String bestPlatform = StringDecoder.decode("");

        Map<String, Double> fallbackPids = new HashMap<>();
        for (AdLoader node = requestParams.head; node != null; node = node.getNextLoader()) {
            if (!(node.isBidding() || node.isJoinBidding())) {
                continue;
            }

            final String platform = node.getSource().getSourceType();
            final double price = node.isLoaded() || node.cacheLoaded ? node.getEcpm() : -1;
            if (!fallbackPids.containsKey(platform)) {
                fallbackPids.put(platform, price);
            } else {
                Double pid = fallbackPids.get(platform);
                double _price = pid == null ? -1 : pid;

                if (price > _price) {
                    fallbackPids.put(platform, price);
                }
            }

            if (price > bestPrice) {
                bestPrice = price;
                bestPlatform = platform;
            }
        }

        notifyBestBidder(bestPrice, bestPlatform, requestParams.placementId);
        return fallbackPids;
    }

    @Override
    public boolean canStart() {
        logPrefix = requestParams.logPrefix;
        if (requestParams.bidLoader == null) {
            markFinished();
        }

        String message = logPrefix + StringDecoder.decode("");

        if (requestParams.isExpired()) {
            String expiredMessage = logPrefix + StringDecoder.decode("");
            markFinished();
            dispatchResult();
            return false;
        }

        return true;
    }

    @Override
    public void onPrepare() {
        if (!requestParams.requested) {
            requestParams.requested = true;

            String message = logPrefix + StringDecoder.decode("");
            start();
        }
    }

    /**
     * 竞价接口为当前广告位返回了广告配置。
     */
    @Override
    public void onConfigLoaded(PositionConfigBean bean) {
        String message = logPrefix + StringDecoder.decode("");
        // 先取消超时任务；已超时的结果直接忽略。
        requestParams.handler.removeCallbacks(timeoutTask);
        if (timedOut) {
            String lateMessage = logPrefix + StringDecoder.decode("");
            return;
        }

        // 有回调但没有数据的请求按失败处理。
        if (bean == null || bean.getAdConfig() == null || bean.getAdConfig().size() == 0) {
            String emptyMessage = logPrefix + StringDecoder.decode("");
            onError(-500, StringDecoder.decode(""));
        } else if (requestParams.bidLoader instanceof BidResultLoader) {
            String successMessage = logPrefix + StringDecoder.decode("");
            bidSucceeded = true;
            long elapsed = SystemClock.uptimeMillis() - requestStartMillis;
            BidResultLoader bidLoader = (BidResultLoader) requestParams.bidLoader;
            bidLoader.setElapsed(elapsed);
            bidLoader.setConfig(bean);
            dispatchResult();
        } else {
            String typeMessage = logPrefix + StringDecoder.decode("");
            onError(-500, StringDecoder.decode(""));
        }
    }

    @Override
    public Runnable getRetryAction() {
        return this::onRetryRequested;
    }

    public void sendBidRequest(Map<String, Double> bidMap, BidResultCallback delegate) {
        if (SdkEntry.isDebugMode()) {
            String message = logPrefix + StringDecoder.decode("") + toJson(bidMap);
        }
        // 组装竞价参数并交给 FloatingDispatcher 发起竞价请求。
        ScoreResult data = ScoreResult.builder()
                .setAdSpaceId(requestParams.adSpaceId)
                .setAdType(requestParams.adType)
                .setPlacementId(requestParams.placementId)
                .setSourceId(requestParams.adHandler.getSourceId())
                .setSlotId(requestParams.adHandler.getSlotId())
                .setRequestType(1)
                .setScores(bidMap)
                .setCallback(delegate)
                .build();
        // 竞价接口耗时的起点
        this.requestStartMillis = SystemClock.uptimeMillis();
        FloatingDispatcher.getInstance(requestParams.context)
                .dispatch(data);
    }

    @Override
    public void onLoaderChecked() {
        // 记录是否取到了加载器，取不到时清理加载链。
        AdLoader loader = requestParams.getLoader();
        requestParams.fallbackLoaded = loader != null;
        if (!requestParams.fallbackLoaded) {
            requestParams.clearChain(true);
        }
        requestParams.loadAd();
    }

    @Override
    public void start() {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        // 1. 收集当前竞价价格，并通知 handler 开始竞价。
        final Map<String, Double> bidMap = collectBidPrices();
        new XYAdHandler.BidStateEditor(requestParams.adHandler).markBidding();

        // 2. 设置超时保护，成功或失败回调都会先移除该任务。
        requestParams.handler.postDelayed(timeoutTask, TIMEOUT_MILLIS);
        sendBidRequest(bidMap, this);
    }

    /**
     * 竞价成功且存在竞价加载器时开始加载；否则结束本轮请求并继续后续加载流程。
     */
    @Override
    public void dispatchResult() {
        if (requestParams.bidLoader == null || !isBidSucceeded()) {
            String message = isBidSucceeded()
                    ? logPrefix + StringDecoder.decode("")
                    : logPrefix + StringDecoder.decode("");
            requestParams.fallbackLoaded = false;
            markFinished();
            if (requestParams.statsEnabled) {
                requestParams.loadAd();
            } else {
                requestParams.loadAdDelayed();
            }
        } else {
            String message = logPrefix + StringDecoder.decode("");
            requestParams.bidLoader.startLoad();
        }
    }

    @Override
    public void onError(int code, String message) {
        String logText = logPrefix + StringDecoder.decode("") + code + StringDecoder.decode("") + message;
        requestParams.handler.removeCallbacks(timeoutTask);
        if (timedOut || adHandler == null || adHandler.isDestroyed()) return;
        long endMillis = SystemClock.uptimeMillis();
        BidReportEvent messageSummary = new BidReportEvent();
        messageSummary.setHandlerId(this.adHandler.hashCode());
        messageSummary.setPlacementId(requestParams.placementId);
        messageSummary.setAdType(this.adHandler.getAdType());
        messageSummary.setRequestStartMillis(requestStartMillis);
        messageSummary.setEndMillis(endMillis);
        messageSummary.setEventName(StringDecoder.decode(""));
        messageSummary.setErrorCode(code);
        messageSummary.setErrorMessage(message);
        messageSummary.setSource(StringDecoder.decode(""));
        messageSummary.setSdkVersion(this.adHandler.getSdkVersion());
        messageSummary.setEventType(4);
        AdReportManager.report(messageSummary);

        dispatchResult();
    }


}
