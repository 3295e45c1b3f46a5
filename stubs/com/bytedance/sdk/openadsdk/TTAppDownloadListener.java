// Stand-in for Pangle's (CSJ) ad SDK (an ad service, not to be had): the listener of an ad's app download.
// The SDK downloads nothing here, so it tells it nothing.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
