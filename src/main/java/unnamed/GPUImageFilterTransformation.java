package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

/** A Glide transformation that runs a GPUImage filter over the bitmap (glide-transformations' class). */
public class GPUImageFilterTransformation extends GPUFilterTransformation {
    public GPUImageFilterTransformation(GPUImageFilter filter) {
        super(filter);
    }
}
