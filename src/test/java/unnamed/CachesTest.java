package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CachesTest {

    @Test
    public void loadingCachesLoadEachKeyOnceAndWrapFailures() throws Exception {
        List<String> loads = new ArrayList<>();
        AbstractLoadingCache<String, Integer> lengths = new AbstractLoadingCache<String, Integer>() {
            @Override
            public Integer get(String key) throws ExecutionException {
                loads.add(key);
                if (key.isEmpty()) {
                    throw new ExecutionException(new IllegalArgumentException("empty"));
                }
                return key.length();
            }

            @Override
            public Integer getIfPresent(Object key) {
                return null;
            }
        };
        assertEquals(Arrays.asList("bb", "a"), new ArrayList<>(lengths.getAll(Arrays.asList("bb", "a", "bb")).keySet()));
        assertEquals(Arrays.asList("bb", "a"), loads);
        try {
            lengths.getUnchecked("");
            fail();
        } catch (UncheckedExecutionException e) {
            assertEquals("empty", e.getCause().getMessage());
        }

        LoadingCache<String, Integer> real = CacheBuilder.newBuilder().build(CacheLoader.from(String::length));
        LoadingCache<String, Integer> forwarding = new ForwardingLoadingCache.SimpleForwardingLoadingCache<String, Integer>(real) {
        };
        assertEquals(Integer.valueOf(3), forwarding.apply("abc"));
        assertEquals(Integer.valueOf(3), real.getIfPresent("abc"));
    }

    @Test
    public void bitmapCacheKeepsRemovesAndListsEntries() {
        BaseBitmapCache cache = new BaseBitmapCache() {
            @Override
            public Reference<Bitmap> createReference(Bitmap value) {
                return new SoftReference<>(value);
            }
        };
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        cache.put("a", bitmap);
        cache.put("b", bitmap);
        assertSame(bitmap, cache.get("a"));
        assertSame(bitmap, cache.remove("a"));
        assertNull(cache.get("a"));
        assertEquals(Arrays.asList("b"), new ArrayList<>(cache.keys()));
        cache.clear();
        assertEquals(0, cache.keys().size());
    }
}
