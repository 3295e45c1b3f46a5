package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.request.transition.NoTransition;
import java.security.MessageDigest;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTransformationsTest {

    private static byte[] diskKey(com.bumptech.glide.load.Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void maskKeepsOnlyWhatTheMaskCovers() throws Exception {
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        MaskTransformation opaque = new MaskTransformation(android.R.color.black);
        Bitmap kept = opaque.transform(RuntimeEnvironment.getApplication(), new BitmapPoolAdapter(), red, 4, 4);
        assertEquals(Color.RED, kept.getPixel(2, 2));
        Bitmap cleared = new MaskTransformation(android.R.color.transparent)
                .transform(RuntimeEnvironment.getApplication(), new BitmapPoolAdapter(), red, 4, 4);
        assertEquals(Color.TRANSPARENT, cleared.getPixel(2, 2));
        assertNotEquals(Arrays.toString(diskKey(opaque)),
                Arrays.toString(diskKey(new MaskTransformation(android.R.color.transparent))));
    }

    @Test
    public void filterTransformationsKeyOnTheirSettings() throws Exception {
        assertEquals(new ContrastFilterTransformation(2f), new ContrastFilterTransformation(2f));
        assertEquals(Arrays.toString(diskKey(new ContrastFilterTransformation(2f))),
                Arrays.toString(diskKey(new ContrastFilterTransformation(2f))));
        assertNotEquals(Arrays.toString(diskKey(new ContrastFilterTransformation(2f))),
                Arrays.toString(diskKey(new ContrastFilterTransformation())));
        assertNotEquals(Arrays.toString(diskKey(new InvertFilterTransformation())),
                Arrays.toString(diskKey(new ContrastFilterTransformation())));
    }

    @Test
    public void transitionsAndPointOffsetsFollowTheirSource() {
        LazyResourceCacheProvider<Object> provider = new LazyResourceCacheProvider<>(context -> null);
        assertSame(NoTransition.get(), provider.build(DataSource.MEMORY_CACHE, true));
        assertSame(NoTransition.get(), provider.build(DataSource.REMOTE, false));
        assertSame(provider.build(DataSource.REMOTE, true), provider.build(DataSource.DATA_DISK_CACHE, true));

        LottieFrameInfo<PointF> frame = new LottieFrameInfo<PointF>()
                .set(0, 10, new PointF(0, 0), new PointF(10, 20), 0.5f, 0.5f, 0.5f);
        PointF p = new PointFOffsetEvaluator(new PointF(1, 1)).getValue(frame);
        assertEquals(6f, p.x, 0f);
        assertEquals(11f, p.y, 0f);
    }
}
