package unnamed;

import android.graphics.BitmapFactory;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** How an image is to be decoded and shown. */
public interface DisplayOptions {
    ImageScaleType getImageScaleType();

    Object getExtraData();

    boolean isSyncLoading();

    BitmapFactory.Options getDecodingOptions();
}
