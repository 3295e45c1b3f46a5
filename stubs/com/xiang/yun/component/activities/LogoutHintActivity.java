// Stand-in for the ad SDK's page that tells the user the account was logged out (com.xiang.yun, not to be had):
// a page with that one line.
package com.xiang.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.pelmetor.degen.R;

public class LogoutHintActivity extends Activity {

    public static void start(Context context) {
        open(context, LogoutHintActivity.class);
    }

    static void open(Context context, Class<? extends Activity> page) {
        Intent intent = new Intent(context, page);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    protected int messageRes() {
        return R.string.sdk_logout_hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(messageRes());
        setContentView(text);
    }
}
