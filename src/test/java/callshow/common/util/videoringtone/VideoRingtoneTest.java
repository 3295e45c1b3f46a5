package callshow.common.util.videoringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import com.blankj.utilcode.util.RomUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoRingtoneTest.DeviceRingtoneManager.class)
public class VideoRingtoneTest {

    /** As on a device: a ringtone type with no setting of its own (the Huawei second-SIM type here) is ignored. */
    @Implements(RingtoneManager.class)
    public static class DeviceRingtoneManager {
        @Implementation
        protected static void setActualDefaultRingtoneUri(Context context, int type, Uri uri) {
            if (type == RingtoneManager.TYPE_RINGTONE) {
                Settings.System.putString(context.getContentResolver(), Settings.System.RINGTONE, uri.toString());
            }
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    /** The device's ROM: MIUI of the given version (as utilcode's RomUtils reports it). */
    private static void miui(String version) {
        RomUtils.RomInfo rom = ReflectionHelpers.callConstructor(RomUtils.RomInfo.class);
        ReflectionHelpers.setField(rom, "name", "xiaomi");
        ReflectionHelpers.setField(rom, "version", version);
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", rom);
    }

    private void writeSettings(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void onMiuiWithWriteSettingsTheVideoIsStoredAndSetAsRingtone() {
        miui("V12.5.1.0");
        writeSettings(AppOpsManager.MODE_ALLOWED);
        AtomicReference<Boolean> answer = new AtomicReference<>();
        VideoRingtoneSetter.INSTANCE.setVideoAsRingtone(app, "/sdcard/callshow/a.mp4", b -> {
            answer.set(b);
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, answer.get());
        // MediaStore has no row for the path: the file path itself becomes the ringtone
        assertEquals("/sdcard/callshow/a.mp4", Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("/sdcard/callshow/a.mp4", Settings.System.getString(app.getContentResolver(), "ringtone2"));
    }

    @Test
    public void withoutWriteSettingsOrOffMiuiNothingIsSet() {
        AtomicReference<Boolean> answer = new AtomicReference<>();
        miui("9.0.5");
        writeSettings(AppOpsManager.MODE_ALLOWED);
        assertFalse(VideoRingtoneSetter.INSTANCE.isMiuiVersionSupported());
        VideoRingtoneSetter.INSTANCE.setVideoAsRingtone(app, "/sdcard/a.mp4", b -> {
            answer.set(b);
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.FALSE, answer.get());

        miui("V12.5.1.0");
        writeSettings(AppOpsManager.MODE_ERRORED);
        answer.set(null);
        VideoRingtoneSetter.INSTANCE.setVideoAsRingtone(app, "/sdcard/a.mp4", b -> {
            answer.set(b);
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.FALSE, answer.get());
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void miuiThemeManagerOpensTheVideoDetailPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Boolean> answer = new AtomicReference<>();
        // no theme manager (not MIUI): false, nothing started
        MiuiSetVideoRingtone.INSTANCE.update(activity, "/sdcard/a.mp4", b -> {
            answer.set(b);
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.FALSE, answer.get());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowContentResolver.registerProviderInternal("com.android.thememanager.incall", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor c = new MatrixCursor(new String[] {"path"});
                c.addRow(new Object[] {"/old.mp4"});
                return c;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        answer.set(null);
        MiuiSetVideoRingtone.INSTANCE.update(activity, "/sdcard/a.mp4", b -> {
            answer.set(b);
            return Unit.INSTANCE;
        });
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.thememanager.detail.video.view.activity.VideoDetailActivity", started.getComponent().getClassName());
        assertEquals("/sdcard/a.mp4", started.getStringExtra("path"));
        assertNull(answer.get());
    }
}
