package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;

/**
 * Base implementation of {@link MemoryCache} that keeps bitmaps through references.
 * Subclasses decide the reference type in {@link #createReference(Bitmap)}.
 */
public abstract class BaseBitmapCache implements MemoryCache {
	private final Map<String, Reference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

	@Override
	public Bitmap get(String key) {
		Bitmap result = null;
		Reference<Bitmap> reference = cache.get(key);
		if (reference != null) {
			result = reference.get();
		}
		return result;
	}

	@Override
	public boolean put(String key, Bitmap value) {
		cache.put(key, createReference(value));
		return true;
	}

	@Override
	public Bitmap remove(String key) {
		Reference<Bitmap> bmpRef = cache.remove(key);
		return bmpRef == null ? null : bmpRef.get();
	}

	@Override
	public Collection<String> keys() {
		synchronized (cache) {
			return new HashSet<String>(cache.keySet());
		}
	}

	@Override
	public void clear() {
		cache.clear();
	}

	public abstract Reference<Bitmap> createReference(Bitmap value);
}
