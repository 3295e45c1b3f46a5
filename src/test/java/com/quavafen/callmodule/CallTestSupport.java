package com.quavafen.callmodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.view.View;

import com.android.internal.telecom.IInCallAdapter;
import com.quavafen.callmodule.call.CallService;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.List;

/** A telecom call whose actions are written to a log (as telecom would receive them), and a screen dump. */
final class CallTestSupport {

    private CallTestSupport() {
    }

    /** The in-call service as the system binds it. */
    static CallService bindService() {
        CallService service = Robolectric.buildService(CallService.class).create().get();
        service.onBind(new Intent());
        return service;
    }

    static Call newCall(List<String> log, int state) {
        IInCallAdapter binder = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("playDtmfTone")) {
                        log.add("playDtmfTone:" + args[1]);
                    } else if (!method.getName().equals("asBinder")) {
                        log.add(method.getName());
                    }
                    return null;
                });
        Call call = ReflectionHelpers.callConstructor(Call.class,
                ClassParameter.from(android.telecom.Phone.class, null),
                ClassParameter.from(String.class, "call-1"),
                ClassParameter.from(InCallAdapter.class, new InCallAdapter(binder)),
                ClassParameter.from(String.class, "com.pelmetor.degen"),
                ClassParameter.from(int.class, 34));
        shadowOf(call).setState(state);
        return call;
    }

    /** Draws the activity's window into /tmp/<name>.png, to look at. */
    static void savePng(Activity activity, String name) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
