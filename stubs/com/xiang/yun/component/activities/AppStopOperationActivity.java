// Stand-in for the ad SDK's page shown when the server has stopped the service (com.xiang.yun, not to be had):
// the logout page's stand-in with that one line instead.
package com.xiang.yun.component.activities;

import android.content.Context;

import com.pelmetor.degen.R;

public class AppStopOperationActivity extends LogoutHintActivity {

    public static void start(Context context) {
        open(context, AppStopOperationActivity.class);
    }

    @Override
    protected int messageRes() {
        return R.string.sdk_stop_operation;
    }
}
