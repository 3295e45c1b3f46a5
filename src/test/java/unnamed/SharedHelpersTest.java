package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.pelmetor.degen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void spHelperKeepsEachTypeAndAnswersDefaultsForMissingKeys() {
        assertFalse(SpHelper.getBoolean("b"));
        assertTrue(SpHelper.getBoolean("b", true));
        assertEquals(0, SpHelper.getInt("i"));
        assertEquals(0L, SpHelper.getLong("l"));
        assertEquals("", SpHelper.getString("s"));

        SpHelper.putBoolean("b", true);
        SpHelper.putInt("i", 3);
        SpHelper.putLong("l", 1234567890123L);
        SpHelper.putString("s", "{\"city\":\"x\"}");
        assertTrue(SpHelper.getBoolean("b", false));
        assertEquals(3, SpHelper.getInt("i"));
        assertEquals(1234567890123L, SpHelper.getLong("l"));
        assertEquals("{\"city\":\"x\"}", SpHelper.getString("s"));
    }

    @Test
    public void vipAndAdChecksAnswerUnpaidUntilTheUserStateSaysVip() {
        assertFalse(AppStateChecker.isVip());
        assertFalse(AppStateChecker.shouldSkipAd());
        assertEquals("", AppStateChecker.getVipMemberDeadline());

        SpHelper.putBoolean(LoginConstants.KEY_IS_VIP, true);
        SpHelper.putString(LoginConstants.KEY_MEMBER_DEADLINE, "2027-01-01");
        assertTrue(AppStateChecker.isVip());
        assertTrue(AppStateChecker.isAdBlocked());
        assertEquals("2027-01-01", AppStateChecker.getVipMemberDeadline());
    }

    @Test
    public void tierGatesFollowTheProductIdAndTheStoredNatureMode() {
        assertEquals("110759", AppConfigHolder.getConfig().getFallbackValue());
        assertTrue(UserTierGate.isTier110759());
        assertFalse(UserTierGate.isTier110738());
        assertFalse(UserTierGate.isGatedTier110759());
        assertFalse(DeviceChecker.isRestricted());

        SpHelper.putBoolean(DeviceChecker.KEY_NATURE_MODE, true);
        assertTrue(UserTierGate.isGatedTier110759());
        assertFalse(UserTierGate.isGatedTier110738());
        assertTrue(DeviceChecker.isRestricted());
    }

    @Test
    public void delayerRunsMainWorkInlineQueuedOrDelayedInThatOrder() {
        List<String> order = new ArrayList<>();
        Delayer.postDelayed(() -> order.add("delayed"), 1000);
        Delayer.post(() -> order.add("posted"));
        Delayer.runOnMain(() -> order.add("inline"));
        assertEquals(List.of("inline"), order);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "posted"), order);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of("inline", "posted", "delayed"), order);
    }

    @Test
    public void loadingDialogShowsOneDialogWithItsMessageAndEveryDismissNameClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialogHelper.show(activity, "上传中");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("上传中", ((TextView) first.findViewById(R.id.content)).getText().toString());

        LoadingDialogHelper.showLoading(activity);
        assertFalse(first.isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        LoadingDialogHelper.hideLoading();
        assertFalse(second.isShowing());

        LoadingDialogHelper.show(null);
        assertTrue(ShadowDialog.getLatestDialog() == second);
    }

    @Test
    public void analyticsTrackerLogsEachPropertyWithItsValue() {
        ShadowLog.clear();
        AnalyticsTracker.trackEvent("widget_delete", "widget_name", "天气", "widget_size", "小号");
        PageEventTracker.trackExposure("壁纸曝光", "src1", 42);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AnalyticsTracker.TAG);
        assertEquals("event widget_delete | widget_name=天气, widget_size=小号", logs.get(0).msg);
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("exposure 壁纸曝光 | src1 | 42", logs.get(1).msg);
    }
}
