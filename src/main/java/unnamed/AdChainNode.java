package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdChainNode {
    @Nullable
    public AdChainListener listener;
    public final Context context;
    public final int priority;
    public final String adType;
    public final String adSpaceId;
    public final XYAdHandler adHandler;
    public AdChainBuilder.Settings config;
    public final String sourceName;
    public final AdFactory adFactory;
    public long timestamp;
    public boolean ready;
    public Map<String, PriceCalculator.PriceResult> resultMap;
    public boolean fallbackLoaded;
    public boolean sequential;
    public boolean autoRetry;
    public List<AdLoader> loaders;
    public boolean statsEnabled;

    private final int flowType;
    public boolean interrupted;
    public String logPrefix;
    public boolean requested;
    public AdLoader head;
    public AdLoader tail;
    public AdChainNode parent;
    public String cacheKey;
    public String placementId;
    public boolean closed;
    public boolean started;
    public boolean destroyed;
    public final int poolSize;
    public StringBuffer logBuffer;
    @Nullable
    public final String sourceTag;


    public AdChainNode(AdChainBuilder builder) {
        adHandler = builder.getAdHandler();
        placementId = builder.getPlacementId();
        priority = builder.getPriority();
        adType = builder.getAdType();
        adSpaceId = builder.getAdSpaceId();
        sourceName = adHandler.getSourceName();
        listener = builder.getListener();
        adFactory = builder.getAdFactory();
        context = builder.getContext();
        flowType = builder.getFlowType();
        config = builder.getSettings();
        requested = false;
        cacheKey = adHandler.getKeyPrefix() + StringDecoder.decode("");
        loaders = new ArrayList<>();
        statsEnabled = AdGlobalConfig.getInstance().isStatsEnabled();
        logBuffer = new StringBuffer();
        autoRetry = builder.isAutoRetry();
        sequential = builder.isSequential();
        sourceTag = builder.getSourceTag();
        poolSize = builder.getPoolSize();
        closed = false;
    }

    
    public abstract void showAd(Activity activity, int event);

    public abstract boolean isAvailable();

    
    public abstract void onLoadFinished(AdLoader loader);

    
    public void onLoaderFinished(AdLoader loader) {
        getAdHandler().onLoaderFinished(placementId);
    }

    
    public void scheduleFinish(final AdLoader loader) {
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                finishLoader(loader);
            }
        }, false);
    }

    
    public abstract void restart();

    
    public AdLoader obtainLoader(String source, int convertType) {
        return adHandler.createLoader(source, placementId, convertType);
    }

    
    public abstract void onLoad(AdLoader loader);

    
    private void launchLoader(AdLoader loader) {
        if (loader.launched) {
            return;
        }
        loader.prepareLaunch();
        loader.launched = true;
        onLoad(loader);
    }

    
    public void scheduleLaunch(final AdLoader loader) {
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                launchLoader(loader);
            }
        }, false);
    }

    
    public abstract void onStop();

    
    public abstract void onCleanup();

    
    // True when every loader in the chain has finished and none of them succeeded.
    public boolean areAllLoadersReady() {
        AdLoader loader = head;
        while (loader != null) {
            if (!loader.finished) {
                return false;
            }
            if (loader.succeeded) {
                return false;
            }
            loader = loader.getNext();
        }
        return true;
    }

    
    public boolean isFirstLoader(AdLoader loader) {
        AdLoader first = takeLoader(false);
        return first != null && first == loader;
    }

    
    public abstract AdLoader takeLoader(boolean isHead);

    
    public AdLoader selectBestLoader(List<AdLoader> adLoaders) {
        AdLoader max = null;
        if (adLoaders == null || adLoaders.size() == 0) {
            return null;
        }
        for (AdLoader current : adLoaders) {
            if (!current.isExpired() && current.succeeded) {
                if (max == null) {
                    max = current;
                } else if (max.getEcpm() < current.getEcpm()) {
                    max = current;
                } else if (max.getEcpm() == current.getEcpm()) {
                    if (max.getWeight() < current.getWeight()) {
                        max = current;
                    } else if (max.getWeight() == current.getWeight()) {
                        if (max.getPriorityIndex() < current.getPriorityIndex()) {
                            max = current;
                        }
                    }
                }
            }
        }
        return max;
    }

    
    public AdLoader takeNextLoader() {
        return takeLoader(true);
    }

    
    public int getPriority() {
        return priority;
    }

    
    public String getAdType() {
        return adType;
    }

    
    public String getPlacementId() {
        return placementId;
    }

    
    public boolean getReady() {
        return ready;
    }

    
    public void forwardToListener(AdErrorInfo adError) {
        AdChainListener currentListener = listener;
        if (currentListener == null) {
            return;
        }
        currentListener.onError(adError);
    }

    
    public AdLoader getFirstPending() {
        AdLoader h = head;
        while (h != null) {
            if (!h.finished) {
                return h;
            }
            h = h.getNext();
        }
        return null;
    }

    
    // Walks the chain and cuts it where a loader is reached a second time.
    public boolean validateChain() {
        AdLoader p = head;
        Set<AdLoader> set = new HashSet<AdLoader>();
        AdLoader last = null;
        while (p != null) {
            if (isLoadable(p)) {
                if (set.contains(p)) {
                    logBuffer.append(StringDecoder.decode(""));
                    logChain(head, p);
                    logBuffer.append(StringDecoder.decode(""));
                    if (last != null) {
                        last.setNext(null);
                    }
                    ChainErrorReporter.report(1, logBuffer.toString());
                    p = null;
                    return true;
                }
                set.add(p);
                last = p;
                p = p.getNext();
            } else {
                return false;
            }
        }
        return true;
    }

    
    public boolean isLoadable(AdLoader loader) {
        return loader.isLoadable();
    }

    
    public XYAdHandler getAdHandler() {
        return adHandler;
    }

    public AdChainNode getParent() {
        return parent;
    }

    
    public void setParent(AdChainNode loader) {
        if (loader.getClass() != this.getClass()) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.parent = loader;
    }

    
    public void setTimestamp(long t) {
        timestamp = t;
    }

    
    public void ensureCompleted() {
        if (parent != null) {
            return;
        }
        boolean ok = validateChain();
        if (ok) {
            String message = logPrefix + StringDecoder.decode("");
            restart();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        if (parent != null) {
            parent.destroy();
        }
    }

    
    public void addObserver(Observer o) {
    }

    
    public boolean isChainEmpty() {
        return head == null;
    }

    
    public int getFlowType() {
        return flowType;
    }

    
    public int getLoaderCount() {
        AdLoader h = head;
        int count = 0;
        while (h != null) {
            h = h.getNext();
            count++;
        }
        return count;
    }

    
    public int indexOfLoader(AdLoader target) {
        AdLoader h = head;
        int i = 0;
        if (h == null) {
            return -1;
        }
        while (h != null && h != target) {
            h = h.getNext();
            i++;
        }
        return i;
    }

    
    public int compareLoaders(AdLoader a, AdLoader b) {
        if (a != null && b != null) {
            if (a.getEcpm() == b.getEcpm()) {
                if (a.getWeight() == b.getWeight()) {
                    return a.getPriorityIndex() > b.getPriorityIndex() ? 1 : -1;
                }
                return a.getWeight() > b.getWeight() ? 1 : -1;
            }
            return a.getEcpm() > b.getEcpm() ? 1 : -1;
        }
        return (a == null || b != null) ? (a == null && b != null) ? -1 : 0 : 1;
    }

    public long getTimestamp() {
        return timestamp;
    }

    
    public boolean getFallbackLoaded() {
        return fallbackLoaded;
    }

    public boolean getClosed() {
        return closed;
    }

    public ExtraConfig getExtraConfig() {
        return null;
    }

    public void applyPriceMap(Map<String, Double> priceMap, AdChainNode chain) {
        XYAdHandler.PriceCollector info = new XYAdHandler.PriceCollector(adHandler);
        PriceCalculator.PriceResult maxResult = null;
        double maxPrice = 0;
        double avgPrice = 0;
        Map<String, PriceCalculator.PriceResult> resultMap = null;
        String sourceType = StringDecoder.decode("");
        if (priceMap.size() > 0) {
            resultMap = new HashMap<>();
            int priceCount = 0;
            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                double price = entry.getValue();
                String sourceTypeTmp = entry.getKey();
                if (price < 0) {
                    continue;
                }
                priceCount++;
                if (maxPrice < price) {
                    maxPrice = price;
                    sourceType = sourceTypeTmp;
                }
                avgPrice = avgPrice + price;
            }
            if (avgPrice > 0) {
                avgPrice = avgPrice / priceCount;
            }
            priceMap.put(StringDecoder.decode(""), avgPrice);
            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                String st = entry.getKey();
                String tmp = StringDecoder.decode("").equals(st) ? StringDecoder.decode("") : st;
                PriceCalculator.PriceResult result = null;
                if (chain != null) {
                    double price = entry.getValue();
                    boolean isFallback = false;
                    if (price < 0) {
                        isFallback = true;
                        price = maxPrice;
                    }
                    String requestMessage = logPrefix + StringDecoder.decode("") + sourceTag + StringDecoder.decode("") + tmp + StringDecoder.decode("") + price + StringDecoder.decode("");
                    result = PriceCalculator.calculate(poolSize, sourceTag, flowType, price, st);
                    if (maxResult == null || st.equals(sourceType)) {
                        maxResult = result;
                    }
                    if (result == null) {
                        String resultMessage = logPrefix + StringDecoder.decode("") + sourceTag + StringDecoder.decode("") + tmp + StringDecoder.decode("") + price + StringDecoder.decode("");
                        AdGlobalConfig.getInstance().onPriceMissing(chain.getAdType());
                    } else {
                        result.maxPrice = maxPrice;
                        result.avgPrice = avgPrice;
                        result.maxSourceType = sourceType;
                        if (isFallback) {
                            result.fallbackSourceType = sourceType;
                        }
                        String resultMessage = logPrefix + StringDecoder.decode("") + sourceTag + StringDecoder.decode("") + tmp + StringDecoder.decode("") + price + StringDecoder.decode("") + result.describe();
                        info.add(result);
                    }
                }
                resultMap.put(st, result);
            }
            if (priority == 0) {
                for (AdLoader tmp = head; tmp != null; ) {
                    PriceCalculator.PriceResult rs = resultMap.get(tmp.getSource().getSourceType());
                    if (rs == null) {
                        rs = PriceCalculator.PriceResult.create(sourceTag, maxPrice, avgPrice, sourceType);
                    }
                    tmp.applyPriceResult(rs, null);
                    tmp = tmp.getNext();
                }
            }
        }
        this.resultMap = resultMap;
        if (maxResult == null) {
            maxResult = PriceCalculator.PriceResult.create(sourceTag, maxPrice, avgPrice, sourceType);
        }
        if (getAdHandler() != null) {
            getAdHandler().onPriceResult(placementId, maxResult);
        }
        AdChainNode node = chain;
        while (node != null) {
            node.resultMap = resultMap;
            if (node instanceof PricedAdChainNode) {
                ((PricedAdChainNode) node).priceResult = maxResult;
            }
            node = node.parent;
        }
    }

    public boolean getRequested() {
        return requested;
    }

    public boolean getStarted() {
        return started;
    }

    private void finishLoader(AdLoader loader) {
        if (loader.launched) {
            return;
        }
        loader.prepareLaunch();
        loader.launched = true;
        onLoadFinished(loader);
        if (ready) {
            AdStatistics.getInstance().reportLoadFinished(false, loader.getStatisticsAdBean().getAdPositionId(),
                    loader.getSourceName(), loader.getStatisticsAdBean().getAdPositionType(),
                    loader.getPositionId(), loader.getRequestTag(), loader.getStatisticsAdBean().getSessionId(),
                    loader.getStatisticsAdBean().getStartTime(),
                    false, System.currentTimeMillis());
        }
    }

    
    public void clearChain(boolean removeAd) {
        if (head == null) {
            return;
        }
        if (removeAd) {
            head.destroyChain();
        }
        head = null;
    }

    
    public void appendLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getPriorityIndex()).append(StringDecoder.decode(""));
        if (head == null) {
            head = loader;
        } else {
            tail.setNext(loader);
            loader.setPrevious(tail);
        }
        tail = loader;
        loader.setChainNode(this);
        loader.setIndex(indexOfLoader(loader));
    }

    
    public boolean isChainReadyUpTo(AdLoader target) {
        AdLoader p = head;
        while (p != target) {
            if (p.finished) {
                if (p.succeeded) {
                    if (!p.consumed) {
                        return false;
                    }
                }
                p = p.getNext();
                if (p == null || p.getPriorityIndex() > target.getPriorityIndex()) {
                    break;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    
    public void initChain(AdLoader first) {
        logBuffer.append(StringDecoder.decode(""));
        head = first;
        tail = first;
        if (first.getChainNode() == null) {
            logBuffer.append(StringDecoder.decode(""));
            dropLoader(first);
            head = first;
            tail = first;
            first.setChainNode(this);
        }
    }

    
    public void moveLoaderToHead(AdLoader loader) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getPriorityIndex()).append(StringDecoder.decode(""));
        if (loader == head) {
            return;
        }
        logBuffer.append(StringDecoder.decode(""));
        removeLoader(loader, false);
        if (head != null) {
            head.setPrevious(loader);
            loader.setNext(head);
            if (head.getNext() == null) {
                tail = head;
            }
        } else {
            loader.setPrevious(null);
            loader.setNext(null);
            tail = loader;
        }
        head = loader;
        loader.setChainNode(this);
        loader.setIndex(indexOfLoader(loader));
    }

    
    public void dropLoader(AdLoader loader) {
        removeLoader(loader, true);
    }

    
    public void removeLoader(AdLoader loader, boolean destroy) {
        logBuffer.append(StringDecoder.decode("")).append(loader.getPositionId()).append(StringDecoder.decode("")).append(loader.getPriorityIndex()).append(StringDecoder.decode(""));
        unlinkLoader(loader, destroy);
    }

    // Unlinks the loader from the chain that owns it, delegating to that chain when it is not this one.
    private void unlinkLoader(AdLoader loader, boolean destroy) {
        if (loader == null) {
            return;
        }
        AdChainNode chain = loader.getChainNode();
        if (chain == this) {
            AdLoader tmp = head;
            if (loader != tmp) {
                while (tmp != null && tmp != loader) {
                    tmp = tmp.getNext();
                }
                if (tmp == head) {
                    tmp = null;
                }
            }
            if (tmp != null) {
                if (tmp == head) {
                    head = tmp.getNext();
                } else if (tmp == tail) {
                    tail = tmp.getPrevious();
                    if (tmp.getPrevious() != null) {
                        tmp.getPrevious().setNext(null);
                    }
                } else {
                    if (tmp.getPrevious() != null) {
                        tmp.getPrevious().setNext(tmp.getNext());
                    }
                    if (tmp.getNext() != null) {
                        tmp.getNext().setPrevious(tmp.getPrevious());
                    }
                }
                tmp.setPrevious(null);
                tmp.setNext(null);
            }
            if (destroy) {
                loader.destroy();
            }
        } else if (chain != null) {
            chain.unlinkLoader(loader, destroy);
        } else if (loader.getPrevious() != null || loader.getNext() != null) {
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode(""));
        }
    }

    
    public void logChain(AdLoader oldHead, AdLoader oldTail) {
        AdLoader ol = oldHead;
        while (ol != null) {
            logBuffer.append(ol.getPositionId());
            logBuffer.append(StringDecoder.decode(""));
            if (ol == oldTail) {
                ol = null;
                continue;
            }
            ol = ol.getNext();
        }
    }

    
    public AdLoader fetchLoader(AdLoader parent, boolean isEnd) {
        return LoaderChainHelper.findNextLoader(adType, adHandler, parent, isEnd);
    }

    
    public AdLoader requestLoader(boolean init) {
        return requestFromHandler(init, false);
    }

    public AdLoader requestFromHandler(boolean init, boolean doLog) {
        return adHandler.pollLoader(init, doLog);
    }

    
    public AdLoader[] findLoaders(AdLoader parent, boolean positive) {
        return LoaderChainHelper.findLoaders(adType, adHandler, parent, positive, false);
    }

    
    public boolean isAdSourceAvailable() {
        return getAdHandler() != null && getAdHandler().isAdAvailable(placementId);
    }

    public void notifyHandler(String sName, AdLoader loader) {
        adHandler.onLoaderRemoved(sName, loader);
    }

    // Fills the chain from the ad cache pool, or from the fallback pool when no cached loader exists.
    public boolean tryFill(AdLoader parent) {
        if (adHandler == null) {
            return false;
        }
        if (!adHandler.isCacheEnabled()) {
            String message = logPrefix + StringDecoder.decode("");
            return false;
        }
        AdLoader loader = AdCachePool.getInstance().peekLoader(adHandler.getCacheGroup(), adHandler.getPositionId(), adHandler.getCacheType(), false);
        if (loader == null) {
            String message = logPrefix + StringDecoder.decode("");
            boolean poolAvailable = FallbackAdManager.getInstance().hasFallbackAd(adHandler.getPositionId(), FallbackKeys.keyFor(adHandler.getPositionId()));
            if (parent == null && poolAvailable) {
                String fallbackMessage = logPrefix + StringDecoder.decode("");
                loader = AdCachePool.getFallbackPool().takeFallbackLoader(adHandler.getFallbackKey());
                if (loader != null) {
                    String loadedMessage = logPrefix + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getCacheTime();
                    logBuffer.append(StringDecoder.decode(""));
                    initChain(loader);
                    fallbackLoaded = true;
                    return true;
                }
            } else if (!poolAvailable) {
                String poolMessage = StringDecoder.decode("") + adHandler.getPositionId() + StringDecoder.decode("");
            }
        } else if (loader.getAdHandler() != adHandler) {
            String message = logPrefix + StringDecoder.decode("");
            if (parent == null) {
                loader = AdCachePool.getInstance().takeLoader(adHandler.getCacheGroup(), adHandler.getPositionId(), adHandler.getCacheType());
                if (loader != null) {
                    String fallbackMessage = logPrefix + StringDecoder.decode("");
                    logBuffer.append(StringDecoder.decode(""));
                    initChain(loader);
                    fallbackLoaded = true;
                    return true;
                }
            } else if (parent.getEcpm() < loader.getEcpm()) {
                String replaceMessage = logPrefix + StringDecoder.decode("");
                loader = AdCachePool.getInstance().takeLoader(adHandler.getCacheGroup(), adHandler.getPositionId(), adHandler.getCacheType());
                if (loader != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    dropLoader(parent);
                    notifyHandler(sourceName, parent);
                    if (parent.getAdHandler() != null) {
                        parent.getAdHandler().releaseCachedLoader(parent.getCacheKey(), parent);
                    }
                    logBuffer.append(StringDecoder.decode(""));
                    initChain(loader);
                    return true;
                }
            }
        } else {
            String message = logPrefix + StringDecoder.decode("");
        }
        return false;
    }
}
