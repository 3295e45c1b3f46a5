package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

public class InvertFilterTransformation extends GPUImageFilterTransformation {

  private static final int VERSION = 1;
  private static final String ID =
      "jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation." + VERSION;

  public InvertFilterTransformation() {
    super(new GPUImageColorInvertFilter());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof InvertFilterTransformation;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID.getBytes(CHARSET));
  }

  @Override
  public int hashCode() {
    return 2014901395;
  }

  @Override
  public String toString() {
    return "InvertFilterTransformation()";
  }
}
