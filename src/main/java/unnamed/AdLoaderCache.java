package unnamed;

import com.quavafen.template.StringDecoder;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

/**
 * Loader cache with placement-aware lookup.
 * Keys are prefixed before being handed to AdCacheRegistry.
 */
public final class AdLoaderCache extends AdCacheRegistry implements LoaderStore {

    public AdLoaderCache() {
        this.keyPrefix += StringDecoder.decode("");
    }

    public AdLoaderCache(String key) {
        super(key);
    }

    @Override
    public boolean containsLoader(String placement, String source) {
        if (source == null) return false;

        String key = StringDecoder.decode("") + source;

        if (!loaderSets.containsKey(key)) return false;

        NavigableSet<CachedLoader> entries = loaderSets.get(key);
        if (entries != null && !entries.isEmpty()) {
            pruneSet(entries);
        }
        if (DebugConfig.isDebugMode()) {
            String line = StringDecoder.decode("") + key + StringDecoder.decode("") + entries.toString();
        }
        Set<CachedLoader> loaders;

        if (AdConfigManager.getSettings().isFilterEnabled()) {
            loaders = new HashSet<>();
            for (CachedLoader loader : entries) {
                if (!shouldSkipLoader(loader.loader)) {
                    loaders.add(loader);
                }
            }
        } else {
            loaders = entries;
        }

        for (CachedLoader loader : loaders) {
            XYAdHandler handler = loader.loader.getAdHandler();
            if (handler != null && handler.getPlacement().equals(placement)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addLoader(String source, AdLoader loader) {
        storeLoader(source, loader);
    }

    @Override
    public AdLoader createLoader(String source, @Nullable String sourceId, @Nullable String placement,
                                 @Nullable AdLoader loader, boolean enabled, boolean cacheable) {
        return registerLoader(LoaderConfig.BUILDER.newBuilder(StringDecoder.decode("") + source)
                .setEnabled(true)
                .setPlacement(sourceId)
                .setSource(placement)
                .setLoader(loader)
                .setCacheable(enabled)
                .setRequired(cacheable)
                .build());
    }

    @Override
    public AdLoader[] createLoaders(String sourceId, @Nullable String placement, @Nullable String ignored,
                                    @Nullable AdLoader source, boolean immediate) {
        return buildLoaders(LoaderConfig.BUILDER.newBuilder(StringDecoder.decode("") + sourceId)
                .setEnabled(true)
                .setPlacement(placement)
                .setSource(ignored)
                .setLoader(source)
                .setCacheable(immediate)
                .setRequired(true)
                .build());
    }

    @Override
    public AdLoader createLoaderWithFlag(String sourceId, @Nullable String placement, @Nullable String placementName,
                                         boolean sourceEnabled) {
        return registerLoader(LoaderConfig.BUILDER.newBuilder(StringDecoder.decode("") + sourceId)
                .setEnabled(true)
                .setPlacement(placement)
                .setSource(placementName)
                .setRequired(sourceEnabled)
                .build());
    }

    @Override
    public boolean isLoaderAvailable(String placement, @Nullable String source, @Nullable String namespace) {
        return hasLoaderFor(StringDecoder.decode("") + placement, source, namespace);
    }

    @Override
    public void storeLoader(String keyPrefix, AdLoader loader) {
        loader.prepareForCache();
        addToCache(StringDecoder.decode("") + keyPrefix, loader);
    }

    @Override
    public void updateLoaders(String sourceId, LoaderStateSource source) {
        putLoaders(StringDecoder.decode("") + sourceId, source.getLoaders(sourceId));
    }

    @Override
    public Set<CachedLoader> getLoaders(String sourceId) {
        return getLoaderSet(StringDecoder.decode("") + sourceId);
    }

    @Override
    public Collection<? extends SortedSet<CachedLoader>> getAllLoaderSets() {
        return getAllSets();
    }

    @Override
    public AdLoader createLoaderForKey(String sourceId, @Nullable String placementName, @Nullable String device) {
        return registerLoader(LoaderConfig.BUILDER.newBuilder(StringDecoder.decode("") + sourceId)
                .setEnabled(false)
                .setPlacement(placementName)
                .setSource(device)
                .build());
    }

    @Override
    public Set<CachedLoader> getLoadersFiltered(String platform, boolean isNative) {
        return filterLoaders(StringDecoder.decode("") + platform, isNative);
    }

    @Override
    public String dumpLoaders(String sourceId) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        String key = StringDecoder.decode("") + sourceId;
        NavigableSet<CachedLoader> loaders = loaderSets.get(key);
        if (loaders != null) {
            sb.append(StringDecoder.decode(""))
                    .append(key)
                    .append(StringDecoder.decode(""));
            for (CachedLoader loader : loaders) {
                sb.append(loader.loader.getDescription()).append(StringDecoder.decode(""));
            }
        }
        return sb.toString();
    }

    @Override
    public AdLoader getLoaderForIndex(String placementName, String scope, int index) {
        return findLoaderAt(StringDecoder.decode("") + placementName, scope, index);
    }

    @Override
    public void evictLoader(String sourceId, AdLoader loader) {
        evictFromCache(StringDecoder.decode("") + sourceId, loader);
    }

    @Override
    public void clearLoaders(String sourceId) {
        clearSet(StringDecoder.decode("") + sourceId);
    }
}
