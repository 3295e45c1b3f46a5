// Stand-in for the ad SDK's ad path (where an ad request came from; not to be had): only its type is used.
package com.xiang.yun.common.base.common.ad;

public class XYAdPath {
}
