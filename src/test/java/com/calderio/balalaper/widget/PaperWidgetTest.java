package com.calderio.balalaper.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.calderio.balalaper.widget.clickhandle.ClickHandleIntents;
import com.calderio.balalaper.widget.clickhandle.WidgetClickHandler;
import com.calderio.balalaper.widget.clickhandle.WidgetHandleClickProxyActivity;
import com.calderio.balalaper.widget.presister.WidgetStore;
import com.calderio.balalaper.widget.provider.PaperAppWidgetLargeProvider;
import com.calderio.balalaper.widget.provider.PaperAppWidgetMediumProvider;
import com.calderio.balalaper.widget.provider.PaperAppWidgetProvider;
import com.calderio.balalaper.widget.provider.WidgetProvider;
import com.wk.theme.R;
import com.wk.theme.activity.SmallConfigurationActivity;

import cn.dallanor.widget.WidgetTesting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.PinWidgetHelper;

/** The paper widgets' jobs: add, draw, refresh, click and delete, configuration. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaperWidgetTest {
    private Application app;
    private AppWidgetManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        manager = AppWidgetManager.getInstance(app);
    }

    static String image(Application app, String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(Color.WHITE);
        if (!name.equals("bg")) {
            canvas.drawCircle(32, 32, 16, paint);
        }
        File file = new File(app.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private View draw(Class<? extends AppWidgetProvider> provider, String json, String png) throws IOException {
        int id = shadowOf(manager).createWidget(provider, R.layout.cf_wallpaper_common_widget_bitmap_container);
        WidgetStore.saveWidgetData(String.valueOf(id), json.replace("ID", String.valueOf(id)));
        WidgetProvider.updateAppWidget(app, manager, id, null);
        shadowOf(Looper.getMainLooper()).idle();
        View view = shadowOf(manager).getViewFor(id);
        int width = app.getResources().getDimensionPixelSize(R.dimen.cf_wallpaper_common_middle_widget_width);
        int height = app.getResources().getDimensionPixelSize(
                provider == PaperAppWidgetLargeProvider.class ? R.dimen.cf_wallpaper_common_big_widget_height
                        : R.dimen.cf_wallpaper_common_middle_widget_height);
        if (provider == PaperAppWidgetProvider.class) {
            width = height;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/paper-" + png + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return view;
    }

    /** Draw: each holder, picked through the registers by size and name, fills the widget's RemoteViews. */
    @Test
    public void eachHolderFillsItsWidget() throws IOException {
        String bg = image(app, "bg", Color.rgb(0x2E, 0x7D, 0x32));
        String icon = image(app, "icon", Color.rgb(0xC6, 0x28, 0x28));
        String shortcuts = "\"shortcuts\":[{\"packageName\":\"com.pelmetor.degen\",\"iconWidthDp\":40,\"bgWidthDp\":40,\"iconPath\":\"" + icon + "\"},"
                + "{\"packageName\":\"com.pelmetor.degen\",\"iconWidthDp\":40,\"bgWidthDp\":40,\"iconPath\":\"file://" + icon + "\"},"
                + "{\"packageName\":\"com.pelmetor.degen\",\"iconWidthDp\":40,\"bgWidthDp\":40,\"iconPath\":\"/missing.png\"}]";

        // The drawn holders send one bitmap of their layout.
        View clock = draw(PaperAppWidgetProvider.class, "{\"id\":\"ID\",\"size\":\"small\",\"name\":\"clock_dial\",\"backgroundImage\":\"" + bg + "\"}", "clock_dial");
        assertNotNull(((android.graphics.drawable.BitmapDrawable) ((ImageView) clock.findViewById(R.id.iv_widget)).getDrawable()).getBitmap());
        draw(PaperAppWidgetProvider.class, "{\"id\":\"ID\",\"size\":\"small\",\"name\":\"calendar15\"}", "calendar15");
        draw(PaperAppWidgetMediumProvider.class, "{\"id\":\"ID\",\"size\":\"medium\",\"name\":\"clock_digital2\",\"fontColor\":-256}", "clock_digital2");
        draw(PaperAppWidgetMediumProvider.class, "{\"id\":\"ID\",\"size\":\"medium\",\"name\":\"calendar14\",\"backgroundImage\":\"" + bg + "\"}", "calendar14");
        draw(PaperAppWidgetMediumProvider.class, "{\"id\":\"ID\",\"size\":\"medium\",\"name\":\"photo\",\"title\":\"Holiday\",\"images\":[\"" + icon + "\"]}", "photo");

        // The shortcut holders fill the layout's own views; a missing icon is a solid placeholder.
        draw(PaperAppWidgetProvider.class, "{\"id\":\"ID\",\"size\":\"small\",\"name\":\"shortcut2\",\"bgImage\":\"" + bg + "\"," + shortcuts + "}", "shortcut2");
        draw(PaperAppWidgetProvider.class, "{\"id\":\"ID\",\"size\":\"small\",\"name\":\"shortcut4\"," + shortcuts + "}", "shortcut4");
        draw(PaperAppWidgetMediumProvider.class, "{\"id\":\"ID\",\"size\":\"medium\",\"name\":\"shortcut1\",\"bgImage\":\"" + bg + "\"," + shortcuts + "}", "shortcut1");
        View large = draw(PaperAppWidgetLargeProvider.class, "{\"id\":\"ID\",\"size\":\"large\",\"name\":\"shortcut8\",\"bgImage\":\"" + bg + "\"," + shortcuts + "}", "shortcut8");
        Bitmap first = ((android.graphics.drawable.BitmapDrawable) ((ImageView) large.findViewById(R.id.shortcut0_bg)).getDrawable()).getBitmap();
        Bitmap missing = ((android.graphics.drawable.BitmapDrawable) ((ImageView) large.findViewById(R.id.shortcut2_bg)).getDrawable()).getBitmap();
        assertEquals(Color.rgb(0xC6, 0x28, 0x28), first.getPixel(first.getWidth() * 3 / 20, first.getHeight() / 2));
        assertNotEquals(Color.TRANSPARENT, missing.getPixel(missing.getWidth() / 2, missing.getHeight() / 2));
    }

    /** The next service start with this action (placing a widget also starts the service, without one). */
    private Intent startedService(String action) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !action.equals(intent.getAction()));
        assertNotNull(action, intent);
        return intent;
    }

    private static Bitmap widgetBitmap(View view) {
        return ((android.graphics.drawable.BitmapDrawable) ((ImageView) view.findViewById(R.id.iv_widget)).getDrawable()).getBitmap();
    }

    /** Add: the pin request's callback binds the new widget to the sent data and starts the foreground service. */
    @Test
    public void pinCallbackBindsTheWidgetAndStartsTheForegroundService() {
        WidgetStore.saveWidgetData("-3", "{\"id\":\"-3\",\"size\":\"medium\",\"name\":\"clock_digital2\"}");
        String json = "{\"size\":\"medium\",\"name\":\"clock_digital2\"}";
        PinWidgetHelper.INSTANCE.requestPinWidget(app, "medium", json, "-3", true);
        // The launcher places the widget and sends the callback with its id.
        int id = shadowOf(manager).createWidget(PaperAppWidgetMediumProvider.class, R.layout.cf_wallpaper_common_widget_bitmap_container);
        PendingIntent callback = PendingIntent.getBroadcast(app, 0,
                new Intent(app.getPackageName() + ".action_create_widget").setPackage(app.getPackageName()),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull(callback);
        try {
            callback.send(app, 0, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();

        Intent start = startedService("com.cf.balalaper.widget.render.ACTION_BIND_UPDATE_WIDGET");
        // The temporary widget the request came from is gone.
        assertNull(WidgetStore.instance.getString("-3"));

        PaperWidgetService service = Robolectric.buildService(PaperWidgetService.class, start).create().startCommand(0, 1).get();
        assertTrue(WidgetStore.instance.getString(String.valueOf(id)).contains("\"id\":\"" + id + "\""));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(widgetBitmap(shadowOf(manager).getViewFor(id)));
        PaperWidgetRenderManager.Companion.getController().removeWidget(String.valueOf(id));
    }

    /** Refresh: once the service runs, the render loop redraws a bound widget at its holder's interval. */
    @Test
    public void renderLoopRedrawsABoundWidget() throws InterruptedException {
        int id = shadowOf(manager).createWidget(PaperAppWidgetMediumProvider.class, R.layout.cf_wallpaper_common_widget_bitmap_container);
        WidgetStore.saveWidgetData(String.valueOf(id), "{\"id\":\"" + id + "\",\"size\":\"medium\",\"name\":\"calendar14\"}");
        Robolectric.buildService(PaperWidgetService.class).create();
        // Drawn once by the system's update; the 1 s calendar is then bound to the loop.
        new PaperAppWidgetMediumProvider().onUpdate(app, manager, new int[]{id});
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap first = widgetBitmap(shadowOf(manager).getViewFor(id));
        Bitmap now = first;
        for (int i = 0; i < 30 && now == first; i++) {
            // The render thread waits on the test clock and reads the wall clock.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            now = widgetBitmap(shadowOf(manager).getViewFor(id));
        }
        PaperWidgetRenderManager.Companion.getController().removeWidget(String.valueOf(id));
        assertNotSame(first, now);
    }

    /** Restart: the service's start redraws the stored widgets before any bind. */
    @Test
    public void startRedrawsStoredWidgetsBeforeAnyBind() throws InterruptedException {
        int id = shadowOf(manager).createWidget(PaperAppWidgetMediumProvider.class, R.layout.cf_wallpaper_common_widget_bitmap_container);
        WidgetStore.saveWidgetData(String.valueOf(id), "{\"id\":\"" + id + "\",\"size\":\"medium\",\"name\":\"calendar14\"}");
        // A fresh manager, as after a restart of the process.
        PaperWidgetRenderManager.RenderController restarted = new PaperWidgetRenderManager.RenderController();
        restarted.start();
        ImageView shown = shadowOf(manager).getViewFor(id).findViewById(R.id.iv_widget);
        for (int i = 0; i < 20 && shown.getDrawable() == null; i++) {
            // The render thread waits on the test clock and reads the wall clock.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            shown = shadowOf(manager).getViewFor(id).findViewById(R.id.iv_widget);
        }
        restarted.removeWidget(String.valueOf(id));
        assertNotNull(shown.getDrawable());
    }

    /** Click: a widget tap goes through the proxy activity and the service to the handler, which opens the app. */
    @Test
    public void tapOpensTheAppAndDeleteForgetsTheWidget() {
        ComponentName launcher = new ComponentName(app, "com.pelmetor.degen.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        Intent tap = ClickHandleIntents.buildHandleClickIntent(new Intent(), app, 7, WidgetClickHandler.class);
        Robolectric.buildActivity(WidgetHandleClickProxyActivity.class, tap).create();
        Intent toService = startedService("action_handle_click");
        Robolectric.buildService(PaperWidgetService.class, toService).create().startCommand(0, 1);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, opened.getComponent());
        assertEquals("7", opened.getStringExtra("widgetId"));

        // Delete: the system's APPWIDGET_DELETED removes the widget's saved data.
        WidgetStore.saveWidgetData("7", "{\"id\":\"7\",\"size\":\"small\",\"name\":\"clock_dial\"}");
        new PaperAppWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        assertNull(WidgetStore.instance.getString("7"));
    }

    /** Configuration: the screen lists the user's widgets of its size and binds the chosen one to the new widget. */
    @Test
    public void configurationBindsTheChosenWidget() throws IOException {
        WidgetStore.saveWidgetData("-1", "{\"id\":\"-1\",\"size\":\"small\",\"name\":\"calendar15\"}");
        WidgetStore.saveWidgetData("-2", "{\"id\":\"-2\",\"size\":\"medium\",\"name\":\"photo\"}");
        int id = shadowOf(manager).createWidget(PaperAppWidgetProvider.class, R.layout.cf_wallpaper_common_widget_bitmap_container);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        SmallConfigurationActivity activity = Robolectric.buildActivity(SmallConfigurationActivity.class, configure).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        WidgetTesting.savePng(activity.getWindow().getDecorView(), 0, 0, "paper-widget-mine");
        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue(title.getHeight() > 0 && title.getBottom() <= list.getTop());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("calendar15", ((TextView) list.getChildAt(0)).getText().toString());

        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        Intent bind = startedService("com.cf.balalaper.widget.render.ACTION_BIND_UPDATE_WIDGET");
        assertEquals(String.valueOf(id), bind.getStringExtra("widgetId"));
        assertTrue(bind.getStringExtra("data").contains("\"name\":\"calendar15\""));
    }
}
