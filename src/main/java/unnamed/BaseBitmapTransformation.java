package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import java.security.MessageDigest;
import jp.wasabeef.glide.transformations.BitmapTransformation;

/** Base of the bitmap transformations: glide-transformations' base, with the disk cache key written by {@link #updateDigest}. */
public abstract class BaseBitmapTransformation extends BitmapTransformation {

    public abstract void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }

    /** Gives the new bitmap the density of the one it is made from. */
    protected void copyOrientation(Bitmap source, Bitmap target) {
        target.setDensity(source.getDensity());
    }
}
