package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class ImageLoadOptions {

    private final String uri;
    private final String originalUri;
    private final String cacheKey;
    private final ImageAware target;
    private final ImageScaleType imageScaleType;
    private final ViewScaleType viewScaleType;
    private final ImageDownloader downloader;
    private final Object extraData;
    private final BitmapFactory.Options decodingOptions;
    private final boolean syncLoading;

    public ImageLoadOptions(String uri, String originalUri, String cacheKey, ImageAware target, ViewScaleType viewScaleType,
                     ImageDownloader downloader, DisplayOptions displayOptions) {
        this.uri = uri;
        this.originalUri = originalUri;
        this.cacheKey = cacheKey;
        this.target = target;
        this.imageScaleType = displayOptions.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extraData = displayOptions.getExtraData();
        this.syncLoading = displayOptions.isSyncLoading();
        this.decodingOptions = new BitmapFactory.Options();
        copyOptions(displayOptions.getDecodingOptions(), this.decodingOptions);
    }

    @TargetApi(10)
    private void copyQualityOptions(BitmapFactory.Options sourceOptions, BitmapFactory.Options destOptions) {
        destOptions.inPreferQualityOverSpeed = sourceOptions.inPreferQualityOverSpeed;
    }

    @TargetApi(11)
    private void copyBitmapOptions(BitmapFactory.Options sourceOptions, BitmapFactory.Options destOptions) {
        destOptions.inBitmap = sourceOptions.inBitmap;
        destOptions.inMutable = sourceOptions.inMutable;
    }

    private void copyOptions(BitmapFactory.Options sourceOptions, BitmapFactory.Options destOptions) {
        destOptions.inDensity = sourceOptions.inDensity;
        destOptions.inDither = sourceOptions.inDither;
        destOptions.inInputShareable = sourceOptions.inInputShareable;
        destOptions.inJustDecodeBounds = sourceOptions.inJustDecodeBounds;
        destOptions.inPreferredConfig = sourceOptions.inPreferredConfig;
        destOptions.inPurgeable = sourceOptions.inPurgeable;
        destOptions.inSampleSize = sourceOptions.inSampleSize;
        destOptions.inScaled = sourceOptions.inScaled;
        destOptions.inScreenDensity = sourceOptions.inScreenDensity;
        destOptions.inTargetDensity = sourceOptions.inTargetDensity;
        destOptions.inTempStorage = sourceOptions.inTempStorage;

        if (Build.VERSION.SDK_INT >= 10) {
            copyQualityOptions(sourceOptions, destOptions);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            copyBitmapOptions(sourceOptions, destOptions);
        }
    }

    public ImageDownloader getDownloader() {
        return downloader;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

    public Object getExtraData() {
        return extraData;
    }

    public String getUri() {
        return uri;
    }

    public ViewScaleType getViewScaleType() {
        return viewScaleType;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public ImageAware getTarget() {
        return target;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

    public String getOriginalUri() {
        return originalUri;
    }
}
