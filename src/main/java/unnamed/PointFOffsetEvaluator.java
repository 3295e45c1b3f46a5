package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * 在关键帧插值得到的 {@link PointF} 上叠加一个静态偏移量。
 */
public class PointFOffsetEvaluator extends LottieValueCallback<PointF> {
  private final PointF offsetBuffer = new PointF();

  public PointFOffsetEvaluator() {
  }

  public PointFOffsetEvaluator(@NonNull PointF staticOffset) {
    super(staticOffset);
  }

  public PointF getStaticOffset(LottieFrameInfo<PointF> frame) {
    if (value == null) {
      throw new IllegalArgumentException("You must provide a static value in the constructor "
        + ", call setValue, or override getValue.");
    }
    return value;
  }

  @Override
  public final PointF getValue(LottieFrameInfo<PointF> frame) {
    // 复用缓冲对象，先写入插值结果
    offsetBuffer.set(
      MiscUtils.lerp(frame.getStartValue().x, frame.getEndValue().x, frame.getInterpolatedKeyframeProgress()),
      MiscUtils.lerp(frame.getStartValue().y, frame.getEndValue().y, frame.getInterpolatedKeyframeProgress())
    );
    PointF staticOffset = getStaticOffset(frame);
    offsetBuffer.offset(staticOffset.x, staticOffset.y);
    return offsetBuffer;
  }
}
