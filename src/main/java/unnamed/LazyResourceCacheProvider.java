package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class LazyResourceCacheProvider<R> implements TransitionFactory<R> {

    private ResourceCache<R> cache;

    private final ResourceCache.Factory cacheFactory;

    public LazyResourceCacheProvider(ResourceCache.Factory cacheFactory) {
        this.cacheFactory = cacheFactory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean diskCacheable) {
        if (dataSource != DataSource.MEMORY_CACHE && diskCacheable) {
            if (cache == null) {
                cache = new ResourceCache<R>(cacheFactory);
            }
            return cache;
        } else {
            return NoTransition.get();
        }
    }
}
