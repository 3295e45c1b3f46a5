package com.quavafen.callmodule.util;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.quavafen.callmodule.data.model.PhoneNumberInfo;
import com.quavafen.callmodule.simple.permission.PermissionManager;
import com.quavafen.callmodule.ui.permission.PermissionProvider;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/** Phone actions of the call module: call back, SMS, the phone-app role, a number's area. */
public final class SystemUtil {

    public interface PhoneNumberInfoCallback {
        void onResult(PhoneNumberInfo info);
    }

    private static final int REQUEST_ROLE_DIALER = 0x5D1A;

    private SystemUtil() {
    }

    /**
     * Looks up where a number is registered, offline through libphonenumber's geocoder; a city-level
     * place (北京市) is both province and city. A number with no known area leaves the callback uncalled.
     */
    public static void queryPhoneNumberInfo(Context context, String phoneNumber, PhoneNumberInfoCallback callback) {
        String area;
        try {
            area = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(
                    PhoneNumberUtil.getInstance().parse(phoneNumber, "CN"), Locale.SIMPLIFIED_CHINESE);
        } catch (NumberParseException e) {
            return;
        }
        if (TextUtils.isEmpty(area)) {
            return;
        }
        Matcher m = Pattern.compile("(.+?(?:省|自治区))(.+)").matcher(area);
        callback.onResult(m.matches() ? new PhoneNumberInfo(m.group(1), m.group(2)) : new PhoneNumberInfo(area, area));
    }

    /** Opens the link that a call event carries. */
    public static void handle(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        ActivityStarter.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void sendSms(Context context, String phoneNumber) {
        ActivityStarter.start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber)));
    }

    public static void callPhone(Context context, String phoneNumber) {
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        ActivityStarter.start(context, intent);
    }

    public static boolean isDefaultDialer(Context context) {
        TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    /**
     * Call show needs its permissions: on a ROM with a vendor flow that flow asks them and
     * {@code onDone} runs once it succeeds. Elsewhere call show takes over the call screen only as the
     * default phone app: runs {@code onDone} when the app holds that role, else asks for it and leaves
     * the switch as it was; both on the main thread.
     */
    public static void updateCallShow(Activity activity, Runnable onDone) {
        activity.runOnUiThread(() -> {
            PermissionProvider provider = PermissionManager.INSTANCE.provider("");
            if (provider != null && activity instanceof FragmentActivity) {
                provider.requestPermissions((FragmentActivity) activity, granted -> {
                    if (granted) {
                        onDone.run();
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            if (isDefaultDialer(activity)) {
                onDone.run();
            } else {
                Intent request;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    request = activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER);
                } else {
                    request = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                            .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
                }
                activity.startActivityForResult(request, REQUEST_ROLE_DIALER);
            }
        });
    }
}
