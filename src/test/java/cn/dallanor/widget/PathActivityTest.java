package cn.dallanor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PathActivityTest {

    /** Starts the route with the type and runs the screen it opened; returns it. */
    private static PathActivity open(Application app, int type) {
        // green channel: ARouter's interceptor service is not loaded in this run (no route scan)
        ARouter.getInstance().build("/widget/pathActivity").withInt("huahuaType", type).greenChannel().navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        PathActivity screen = Robolectric.buildActivity(PathActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void withoutWeChatItSaysSoAndWithWeChatItOpensTheScannerOrSendsTheMiniProgramRequest() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // utilcode's toasts and app checks use this test's application
        PathActivity missing = open(app, 2);
        assertTrue(missing.isFinishing());
        // utilcode's ToastUtils shows its text in a view of its own
        TextView said = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("好像没有安装对应健康码应用哦...", said.getText().toString());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("0a0b")}; // not WeChat's: the SDK refuses to hand it requests
        shadowOf(app.getPackageManager()).installPackage(weChat);
        PathActivity scanner = open(app, 2);
        Intent started = shadowOf(scanner).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.LauncherUI", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false));
        assertTrue(scanner.isFinishing());

        PathActivity miniProgram = open(app, 0);
        assertTrue(miniProgram.isFinishing());
        // the mini program request goes to the WeChat SDK, which hands it only to a WeChat signed as WeChat
        List<ShadowLog.LogItem> sdk = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10");
        assertEquals("sendReq failed for wechat app signature check failed", sdk.get(sdk.size() - 1).msg);
    }
}
