package unnamed;

import com.xiang.yun.common.base.common.ad.XYAdPath;

public interface AdPathCallback {
    void onAdPathChanged(XYAdPath adPath, boolean flag);
}
