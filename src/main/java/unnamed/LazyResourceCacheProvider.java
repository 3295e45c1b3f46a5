package unnamed;

import com.bumptech.glide.load.DataSource;

public class LazyResourceCacheProvider<R> implements ResourceCacheProvider<R> {

    private ResourceCache<R> cache;

    private final ResourceCache.Factory cacheFactory;

    public LazyResourceCacheProvider(ResourceCache.Factory cacheFactory) {
        this.cacheFactory = cacheFactory;
    }

    @Override
    public ResourceResult<R> getCache(DataSource dataSource, boolean diskCacheable) {
        if (dataSource != DataSource.MEMORY_CACHE && diskCacheable) {
            if (cache == null) {
                cache = new ResourceCache<R>(cacheFactory);
            }
            return cache;
        } else {
            return NullResource.empty();
        }
    }
}
