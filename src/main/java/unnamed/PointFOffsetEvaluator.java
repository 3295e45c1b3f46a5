package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;

/**
 * 在关键帧插值得到的 {@link PointF} 上叠加一个静态偏移量。
 */
public class PointFOffsetEvaluator extends ValueEvaluator<PointF> {
  private final PointF offsetBuffer = new PointF();

  public PointFOffsetEvaluator() {
  }

  public PointFOffsetEvaluator(@NonNull PointF staticOffset) {
    super(staticOffset);
  }

  public PointF getStaticOffset(KeyframeSegment<PointF> frame) {
    if (staticValue == null) {
      throw new IllegalArgumentException("You must provide a static value in the constructor "
        + ", call setValue, or override getValue.");
    }
    return staticValue;
  }

  @Override
  public final PointF interpolate(KeyframeSegment<PointF> frame) {
    // 复用缓冲对象，先写入插值结果
    offsetBuffer.set(
      MathUtils.lerp(frame.getStart().x, frame.getEnd().x, frame.getProgress()),
      MathUtils.lerp(frame.getStart().y, frame.getEnd().y, frame.getProgress())
    );
    PointF staticOffset = getStaticOffset(frame);
    offsetBuffer.offset(staticOffset.x, staticOffset.y);
    return offsetBuffer;
  }
}
