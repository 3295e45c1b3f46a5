package unnamed;

import com.quavafen.template.StringDecoder;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.BottomAdPoolConfig;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class BottomAdPoolManager {
    private static final String TAG = StringDecoder.decode("");
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    private static final int RETRY_DELAY_MS = 30 * 1000;
    private static final int DEFAULT_FAIL_LIMIT = 2;
    public static final int DEFAULT_RETRY_COUNT = 2;

    private BottomAdPoolConfig poolConfig;
    private boolean refreshing = false;
    private final AtomicInteger retryCount = new AtomicInteger(0);
    private final ReadWriteLock countLock = new ReentrantReadWriteLock();

    private final Set<Integer> positionTypes = new HashSet<>();
    // Retry limit; raised to the largest min cache count plus two when a config arrives
    private int maxAdCount = DEFAULT_FAIL_LIMIT;

    public static BottomAdPoolManager getInstance() {
        return INSTANCE;
    }

    private final Map<String, Integer> requestCounts = new HashMap<>();
    private final AtomicBoolean busy = new AtomicBoolean(false);

    private BottomAdPoolManager() {}

    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectConfigItems(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> result = new LinkedList<>();

        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            result.addAll(poolConfigs);
        }

        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            result.addAll(errorPoolConfigs);
        }

        return result;
    }

    private void onRetry() {
        int count = retryCount.incrementAndGet();

        if (count >= maxAdCount) {
            StringBuilder message = new StringBuilder();
            message.append(StringDecoder.decode(""))
                    .append(maxAdCount)
                    .append(StringDecoder.decode(""));
            retryCount.set(0);
        } else {
            scheduleRefresh(RETRY_DELAY_MS);
            StringBuilder message = new StringBuilder();
            message.append(StringDecoder.decode(""))
                    .append(count)
                    .append(StringDecoder.decode(""))
                    .append(maxAdCount);
        }
    }

    private void scheduleRefresh(long delayMs) {
        refreshing = true;
        MainThreadRunner.postDelayed(this::onRefreshTimeout, delayMs);
        StringBuilder message = new StringBuilder();
        message.append(StringDecoder.decode(""))
                .append(delayMs / 1000)
                .append(StringDecoder.decode(""));
    }

    private boolean needsFill(int positionType) {
        int cachedCount = getCachedCount(positionType);
        int minCount = getMinCacheCount(positionType);
        boolean result = cachedCount < minCount;
        StringBuilder message = new StringBuilder();
        message.append(StringDecoder.decode(""))
                .append(positionType)
                .append(StringDecoder.decode(""))
                .append(cachedCount)
                .append(StringDecoder.decode(""))
                .append(minCount)
                .append(StringDecoder.decode(""))
                .append(result);
        return result;
    }

    private boolean isBusy() {
        return busy.get();
    }

    private void decrementRequestCount(String positionKey) {
        countLock.writeLock().lock();
        try {
            int current = requestCounts.get(positionKey) - 1;
            requestCounts.put(positionKey, Math.max(0, current));
        } finally {
            countLock.writeLock().unlock();
        }
    }

    private void retryIfNeeded() {
        StringDecoder.decode("");
        boolean hasUnfilled = false;
        for (Integer positionType : positionTypes) {
            if (needsFill(positionType)) {
                hasUnfilled = true;
            }
        }

        if (hasUnfilled) {
            onRetry();
        } else {
            StringDecoder.decode("");
            retryCount.set(0);
        }
    }

    private int getCachedCount(int positionType) {
        return AdCacheRegistry.getInstance().getCachedAdCount(String.valueOf(positionType), false);
    }

    private void incrementRequestCount(String positionKey) {
        countLock.writeLock().lock();
        try {
            Integer count = requestCounts.get(positionKey);
            int newCount = count != null ? count + 1 : 1;
            requestCounts.put(positionKey, newCount);
        } finally {
            countLock.writeLock().unlock();
        }
    }

    private void onRefreshTimeout() {
        refreshing = false;
        StringDecoder.decode("");
        fetchPoolConfig();
    }

    private boolean shouldUseHighEcpm() {
        HighEcpmPositionConfigBean bean = AdConfigManager2.getHighEcpmConfig();
        return HighEcpmConfigManager.getInstance().needsUpdate(bean);
    }

    private int getMinCacheCount(int positionType) {
        BottomAdPoolConfig config = poolConfig;
        if (config != null && config.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : config.poolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    int minCacheAdCount = item.minCacheAdCount;
                    StringBuilder message = new StringBuilder();
                    message.append(StringDecoder.decode(""))
                            .append(positionType)
                            .append(StringDecoder.decode(""))
                            .append(minCacheAdCount);
                    return minCacheAdCount;
                }
            }
        }

        BottomAdPoolConfig errorConfig = poolConfig;
        if (errorConfig != null && errorConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : errorConfig.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    StringBuilder message = new StringBuilder();
                    message.append(StringDecoder.decode(""))
                            .append(item.getAdPoolId())
                            .append(StringDecoder.decode(""))
                            .append(item.errorMsg)
                            .append(StringDecoder.decode(""));
                    return 0;
                }
            }
        }

        StringBuilder message = new StringBuilder();
        message.append(StringDecoder.decode(""))
                .append(positionType)
                .append(StringDecoder.decode(""));
        return 0;
    }

    private void requestAdForItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        int positionType = item.getAdPositionType();
        String poolId = item.getAdPoolId();

        StringBuilder message = new StringBuilder();
        message.append(StringDecoder.decode(""))
                .append(poolId)
                .append(StringDecoder.decode(""))
                .append(positionType);
        String positionKey = String.valueOf(positionType);

        boolean needFill = needsFill(positionType);
        if (!needFill || isCountReached(positionKey, positionType)) {
            StringBuilder skipMessage = new StringBuilder();
            skipMessage.append(StringDecoder.decode(""))
                    .append(needFill ? StringDecoder.decode("") : StringDecoder.decode(""))
                    .append(StringDecoder.decode(""))
                    .append(poolId)
                    .append(StringDecoder.decode(""))
                    .append(positionType);
            items.remove(item);
            handleItems(items);
            return;
        }

        incrementRequestCount(positionKey);
        XYAdRequest adRequest = new XYAdRequest(poolId);

        XYAdHandler adHandler = new XYAdHandler(SdkEntry.getApp(), adRequest, new AdContainerBuilder(), new AdListener() {
            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                decrementRequestCount(positionKey);
                StringDecoder.decode("");
                StringBuilder failMessage = new StringBuilder();
                failMessage.append(StringDecoder.decode(""))
                        .append(poolId)
                        .append(StringDecoder.decode(""))
                        .append(positionType);
                handleItems(items);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                decrementRequestCount(positionKey);
                StringDecoder.decode("");
                StringBuilder loadMessage = new StringBuilder();
                loadMessage.append(StringDecoder.decode(""))
                        .append(poolId)
                        .append(StringDecoder.decode(""))
                        .append(positionType);
                handleItems(items);
            }
        });

        AdItemRequest adItemRequest = new AdItemRequest(item);
        adHandler.loadAd(adItemRequest);
        items.remove(item);

        StringBuilder requestMessage = new StringBuilder();
        requestMessage.append(StringDecoder.decode(""))
                .append(poolId)
                .append(StringDecoder.decode(""))
                .append(positionType);
    }

    private boolean isRefreshing() {
        return refreshing;
    }

    private boolean isCountReached(String positionKey, int positionType) {
        try {
            countLock.readLock().lock();
            Integer count = requestCounts.get(positionKey);
            return (count != null ? count : 0) >= getMinCacheCount(positionType);
        } finally {
            countLock.readLock().unlock();
        }
    }

    private void handleItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        if (items != null && !items.isEmpty()) {
            busy.set(true);
            requestAdForItem(items);
        } else {
            busy.set(false);
            StringDecoder.decode("");
            retryIfNeeded();
        }
    }

    private void collectPositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        positionTypes.clear();

        if (poolConfigs != null) {
            for (PositionConfigBean superConfigBean : poolConfigs) {
                int positionType = superConfigBean.getAdPositionType();
                positionTypes.add(positionType);
                StringBuilder message = new StringBuilder();
                message.append(StringDecoder.decode(""))
                        .append(positionType);
            }
        }
    }

    public void requestPools() {
        if (poolConfig == null) {
            StringDecoder.decode("");
            return;
        }

        if (isBusy()) {
            StringDecoder.decode("");
            return;
        }

        if (isRefreshing()) {
            StringDecoder.decode("");
            return;
        }

        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = collectConfigItems(poolConfig);
        if (!items.isEmpty()) {
            handleItems(items);
        } else {
            StringDecoder.decode("");
        }
    }

    public void updateConfig(HighEcpmPositionConfigBean high) {
        if (high == null) {
            return;
        }

        poolConfig = new BottomAdPoolConfig(high.bottomAdPoolConfigs, high.errorBottomAdPoolConfigs);
        StringDecoder.decode("");

        collectPositionTypes(poolConfig);
        for (Integer positionType : positionTypes) {
            int minCacheCount = getMinCacheCount(positionType);
            int fillCount = minCacheCount + DEFAULT_FAIL_LIMIT;
            maxAdCount = Math.max(maxAdCount, fillCount);
        }
    }

    public boolean isAllowedForPosition(String otherPositionType, PositionConfigBean adPositionBean) {
        AdPositionConfigHolder configHolder = AdConfigManager2.getPositionConfigHolder();
        if (adPositionBean == null || configHolder == null) {
            StringDecoder.decode("");
            return true;
        }

        List<AdPositionConfigHolder.PositionEntry> configEntries = configHolder.positionEntries;
        if (configEntries != null && configEntries.size() != 0) {
            if (SdkEntry.isDebugMode()) {
                StringBuilder configBuilder = new StringBuilder();
                configBuilder.append(StringDecoder.decode(""));
                for (AdPositionConfigHolder.PositionEntry entry : configHolder.positionEntries) {
                    configBuilder.append(StringDecoder.decode(""))
                            .append(entry.positionType)
                            .append(StringDecoder.decode(""));
                    List<String> typeList = entry.blockedTypes;
                    if (typeList != null) {
                        for (String typeInfo : typeList) {
                            configBuilder.append(typeInfo)
                                    .append(StringDecoder.decode(""));
                        }
                    }
                    configBuilder.append(StringDecoder.decode(""));
                }
                configBuilder.toString();
            }

            int positionType = adPositionBean.getAdPositionType();
            for (AdPositionConfigHolder.PositionEntry entry : configHolder.positionEntries) {
                if (positionType == entry.positionType) {
                    List<String> blockedTypes = entry.blockedTypes;
                    if (blockedTypes == null || blockedTypes.isEmpty()) {
                        StringBuilder message = new StringBuilder();
                        message.append(StringDecoder.decode(""))
                                .append(positionType)
                                .append(StringDecoder.decode(""));
                        return true;
                    }

                    boolean allowed = !entry.blockedTypes.contains(otherPositionType);
                    StringBuilder message = new StringBuilder();
                    message.append(StringDecoder.decode(""))
                            .append(otherPositionType)
                            .append(StringDecoder.decode(""))
                            .append(positionType)
                            .append(StringDecoder.decode(""))
                            .append(allowed);
                    return allowed;
                }
            }

            StringBuilder message = new StringBuilder();
            message.append(StringDecoder.decode(""))
                    .append(positionType)
                    .append(StringDecoder.decode(""));
            return true;
        }

        StringDecoder.decode("");
        return true;
    }

    public void fetchPoolConfig() {
        if (shouldUseHighEcpm()) {
            StringDecoder.decode("");
            HighEcpmConfigManager.getInstance().requestConfig(new ConfigResponseCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    requestPools();
                }

                @Override
                public void onFailure(String errorMsg) {
                    requestPools();
                }
            });
        } else {
            requestPools();
        }
    }

    public void updatePoolConfig(BottomAdPoolConfig bottomAdPoolConfig) {
        if (bottomAdPoolConfig == null) {
            return;
        }

        poolConfig = bottomAdPoolConfig;
        StringDecoder.decode("");
        collectPositionTypes(bottomAdPoolConfig);
    }
}
