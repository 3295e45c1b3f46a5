// Stand-in for the ad SDK's ad loader base (not to be had): only its type is used here, by a native ad that
// hands its loader to a download listener. The SDK's loaders themselves are not built (see build/excluded.txt).
package com.xiang.yun.major.adcore.ad.loader;

public abstract class AdLoader {
}
