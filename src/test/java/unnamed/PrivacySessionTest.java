package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.pelmetor.degen.R;
import com.quavafen.callmodule.ui.activity.SettingCommonActivity;
import com.quavafen.template.StringDecoder;
import com.xiang.yun.component.activities.AppStopOperationActivity;
import com.xiang.yun.component.activities.LogoutHintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import testsupport.ProcessState;

/** The ad SDK's privacy consent and account session (PrivacyManager, SessionManager) as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySessionTest {

    @Before
    public void newProcess() throws Exception {
        ProcessState.useCurrentApplication();
        restart();
    }

    @Test
    public void consentIsAskedOnceTheServerAnswersAndKeptForTheNextStart() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Navigation navigation = new Navigation();
        PrivacyManager.getInstance().checkPrivacyThen(activity, navigation);
        assertNull("the check waits for the server's login answer", ShadowDialog.getLatestDialog());

        SessionManager.getInstance().handleLoginResponse(answer());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, navigation.state);
        assertTrue(navigation.proceeded);

        restart();
        assertTrue(PrivacyManager.getInstance().isPrivacyAgreed());
        Navigation next = new Navigation();
        PrivacyManager.getInstance().checkPrivacyThen(activity, next);
        assertTrue("no question the second time", next.proceeded);
    }

    @Test
    public void theServersSwitchStopsTheServiceInsteadOfAskingForConsent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Navigation navigation = new Navigation();
        PrivacyManager.getInstance().checkPrivacyThen(activity, navigation);
        AdConfig2 answer = answer();
        answer.stopOperation = true;
        SessionManager.getInstance().handleLoginResponse(answer);

        assertEquals(AppStopOperationActivity.class.getName(), nextStartedPage());
        assertTrue(SessionManager.getInstance().isBlocked());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(navigation.proceeded);

        Navigation later = new Navigation();
        PrivacyManager.getInstance().checkPrivacyThen(activity, later);
        assertFalse("a later check is held too", later.proceeded);
    }

    @Test
    public void loggingOutInSettingsWithdrawsTheConsent() throws Exception {
        new PreferenceEditor(RuntimeEnvironment.getApplication(), StringDecoder.decode(""))
                .putBoolean(StringDecoder.decode(""), true);
        restart();
        assertTrue(PrivacyManager.getInstance().isPrivacyAgreed());

        SettingCommonActivity settings = Robolectric.buildActivity(SettingCommonActivity.class).setup().get();
        settings.findViewById(R.id.item_logout_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertEquals(LogoutHintActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertFalse(SessionManager.getInstance().isLogoutHandled());
        restart();
        assertFalse("the next start asks again", PrivacyManager.getInstance().isPrivacyAgreed());
    }

    private static AdConfig2 answer() {
        AdConfig2 answer = new AdConfig2();
        answer.code = 200;
        return answer;
    }

    private static String nextStartedPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A new process: the SDK's singletons are made again from what was stored. */
    private static void restart() throws ReflectiveOperationException {
        for (String[] singleton : new String[][] {{"unnamed.PrivacyManager", "INSTANCE"}, {"unnamed.SessionManager", "instance"}}) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static final class Navigation implements PendingNavigation {
        int state = -1;
        boolean proceeded;

        @Override
        public boolean canShowLogout() {
            return false;
        }

        @Override
        public void setState(int state) {
            this.state = state;
        }

        @Override
        public void setLogoutCallback(PrivacyLogoutCallback callback) {
        }

        @Override
        public void proceed() {
            proceeded = true;
        }
    }
}
