package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WebActionUtilsTest {

    @Test
    public void opensTheMarketOnlyWhenItCanAndHandsADownloadedApkToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);

        assertEquals(9, WebActionUtils.openAppMarket("", app.getPackageName()));
        assertEquals(0, WebActionUtils.openAppMarket("com.example.nomarket", "com.example.game"));
        assertEquals(1, WebActionUtils.openAppMarket("", "com.example.game"));
        assertEquals("market://details?id=com.example.game", shadowOf(app).getNextStartedActivity().getDataString());

        File apk = new File(StoragePaths.getRootPath(), "apk/game.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        WebActionUtils.installApk(null, apk.getPath());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
    }
}
