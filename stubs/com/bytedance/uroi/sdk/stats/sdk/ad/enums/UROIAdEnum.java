// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): the values the app hands it.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {

    public enum ADN { bytedance_pangle, gdt, baidu, other }

    public enum Operate { ad_show, ad_click }

    public enum UnionType { waterfall_target, unknown_price }

    private UROIAdEnum() {
    }
}
