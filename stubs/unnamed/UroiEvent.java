// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): one ad event as the app builds it.
package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import java.util.Map;

public final class UroiEvent {

    String adId;
    UROIAdEnum.Operate operate;
    UROIAdEnum.ADN adn;
    boolean show;
    String placement;
    String sdkVersion;
    Map<String, String> extra;
    UROIAdEnum.UnionType unionType;
    String price;

    public static final class Builder {
        private final UroiEvent event = new UroiEvent();

        public Builder setAdId(String adId) { event.adId = adId; return this; }
        public Builder setOperate(UROIAdEnum.Operate operate) { event.operate = operate; return this; }
        public Builder setAdn(UROIAdEnum.ADN adn) { event.adn = adn; return this; }
        public Builder setShow(boolean show) { event.show = show; return this; }
        public Builder setPlacement(String placement) { event.placement = placement; return this; }
        public Builder setSdkVersion(String sdkVersion) { event.sdkVersion = sdkVersion; return this; }
        public Builder setExtra(Map<String, String> extra) { event.extra = extra; return this; }
        public Builder setUnionType(UROIAdEnum.UnionType unionType) { event.unionType = unionType; return this; }
        public Builder setPrice(String price) { event.price = price; return this; }

        public UroiEvent build() {
            return event;
        }
    }
}
