package unnamed;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

/** Frees the pictures held in memory when a detail page's view goes away. */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clear() {
        Glide.get(Utils.getApp()).clearMemory();
    }
}
