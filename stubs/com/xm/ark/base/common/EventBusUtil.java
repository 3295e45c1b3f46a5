// Stand-in for the ad SDK's EventBus helper (the SDK is not served): posts the event code as a
// MessageEvent on the default EventBus.
package com.xm.ark.base.common;

import org.greenrobot.eventbus.EventBus;

public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static void setEvent(int what) {
        EventBus.getDefault().post(new MessageEvent(what));
    }
}
