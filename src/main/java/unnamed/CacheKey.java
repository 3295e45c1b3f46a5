package unnamed;

import com.bumptech.glide.load.Key;

/** Glide's cache key, whose {@code CHARSET} encodes the ids that transformations put in disk cache keys. */
public interface CacheKey extends Key {
}
