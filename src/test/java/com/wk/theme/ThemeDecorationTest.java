package com.wk.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obraren.tool.core.bus.LiveEventBus;
import com.quavafen.template.StringDecoder;
import com.quavafen.theme.adapter.LogoAdapter;
import com.quavafen.theme.adapter.SmallWidgetAdapter;
import com.quavafen.theme.dialog.TableDecorationDialog;
import com.quavafen.theme.dialog.WidgetVideoTutorialDialog;
import com.quavafen.theme.fragment.LogoFrg;
import com.quavafen.theme.fragment.SmallWidgetFrg;
import com.quavafen.theme.model.bean.ThemeBean;
import com.quavafen.theme.R;
import com.wk.theme.activity.ThemeDetailAct;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeDecorationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private ActivityController<ThemeDetailAct> detailScreen;

    @Before
    public void setUp() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        app = RuntimeEnvironment.getApplication();
        // two launcher apps on the device; the theme has icons for Settings and for an app that is not installed
        launcherApp("com.android.settings", "com.android.settings.Settings", "Settings");
        launcherApp("org.example.notes", "org.example.notes.Main", "Notes");
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
    }

    private void launcherApp(String pkg, String activity, String label) {
        ComponentName name = new ComponentName(pkg, activity);
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(name);
        info.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(name, filter);
    }

    private String icon() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        File file = folder.newFile("settings.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The detail page as a tap on a theme cell opens it, showing the desktop decoration dialog. */
    private TableDecorationDialog decoration() throws Exception {
        ThemeBean theme = new Gson().fromJson("{\"id\":7,\"name\":\"Fresh 1\",\"preview_img\":\"p.png\","
                + "\"icons\":[{\"packageName\":\"com.android.settings\",\"icon\":\"" + icon() + "\"},"
                + "{\"packageName\":\"com.android.chrome\",\"icon\":\"c.png\"}],"
                + "\"widgets\":[{\"id\":71,\"name\":\"Clock\"},{\"id\":72,\"name\":\"Calendar\"}]}", ThemeBean.class);
        Intent intent = new Intent(app, ThemeDetailAct.class).putExtra(ThemeDetailAct.KEY_THEME, theme);
        detailScreen = Robolectric.buildActivity(ThemeDetailAct.class, intent).setup();
        ThemeDetailAct detail = detailScreen.get();
        assertEquals(1, detail.getApps().size());
        assertEquals("Settings", detail.getApps().get(0).getAppName());
        assertEquals(app.getString(R.string.theme_app_count, 1), detail.binding.appCountText.getText().toString());
        ThemePages.draw(detail.getWindow().getDecorView(), "theme-detail");

        detail.binding.usedButton.performClick();
        TableDecorationDialog dialog = (TableDecorationDialog) ShadowDialog.getLatestDialog();
        ThemePages.waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LogoFrg));
        return dialog;
    }

    private LogoFrg logoPage(TableDecorationDialog dialog) {
        return (LogoFrg) dialog.getPagerAdapter().createFragment(0);
    }

    @Test
    public void theIconsPagePinsAShortcutWithTheThemeIconForEachPickedApp() throws Exception {
        TableDecorationDialog dialog = decoration();
        LogoFrg logos = logoPage(dialog);
        ThemePages.draw(dialog.getWindow().getDecorView(), "theme-decoration-icons");
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);

        // "select all" off: nothing is picked, nothing is pinned
        logos.requireView().findViewById(R.id.ll_sel).performClick();
        logos.requireView().findViewById(R.id.tv_install).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shortcuts.getPinnedShortcuts().isEmpty());

        logos.requireView().findViewById(R.id.ll_sel).performClick();
        logos.requireView().findViewById(R.id.tv_install).performClick();
        ThemePages.waitFor(() -> !shortcuts.getPinnedShortcuts().isEmpty());
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals("theme_7_com.android.settings", pinned.get(0).getId());
        assertEquals("Settings", pinned.get(0).getShortLabel().toString());
        // the launcher's confirmation came back: the app reads "added"
        RecyclerView list = logos.requireView().findViewById(R.id.rv_list);
        ThemePages.waitFor(() -> ((LogoAdapter) list.getAdapter()).getLogos().get(0).isAdded());
    }

    @Test
    public void aRefusedPinExplainsAndOffersTheSettingsPage() throws Exception {
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        TableDecorationDialog dialog = decoration();
        LogoFrg logos = logoPage(dialog);
        logos.requireView().findViewById(R.id.tv_install).performClick();
        ShadowLooper.idleMainLooper();

        AlertDialog permission = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(permission.isShowing());
        permission.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(((LogoAdapter) ((RecyclerView) logos.requireView().findViewById(R.id.rv_list)).getAdapter()).getLogos().get(0).isAdded());
    }

    @Test
    public void theWidgetsPageListsTheThemeWidgetsAndOpensTheVideoTutorial() throws Exception {
        TableDecorationDialog dialog = decoration();
        dialog.getBinding().secondTab.performClick();
        ThemePages.waitFor(() -> dialog.getBinding().viewPager.getCurrentItem() == 1);
        SmallWidgetFrg widgets = (SmallWidgetFrg) dialog.getPagerAdapter().createFragment(1);
        ThemePages.waitFor(() -> widgets.isResumed());
        ThemePages.draw(dialog.getWindow().getDecorView(), "theme-decoration-widgets");
        RecyclerView list = widgets.binding.listView;
        assertEquals(2, list.getAdapter().getItemCount());

        // a widget is picked, and once it is on the desktop (bus value 3) it reads "added"
        SmallWidgetAdapter.ViewHolder first = (SmallWidgetAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        first.getBinding().tvBtn.performClick();
        LiveEventBus.postInt(StringDecoder.decode(""), 3);
        ThemePages.waitFor(() -> app.getString(R.string.theme_widget_added).contentEquals(
                ((SmallWidgetAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().tvBtn.getText()));

        widgets.binding.bottomText.performClick();
        WidgetVideoTutorialDialog tutorial = (WidgetVideoTutorialDialog) ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        ThemePages.draw(tutorial.getWindow().getDecorView(), "theme-widget-tutorial");
        tutorial.getBinding().blTabView.performClick();
        assertFalse(tutorial.isShowing());
    }

    @Test
    public void theDecorationPagesKeepTheirAppsAndWidgetsWhenTheScreenIsRecreated() throws Exception {
        TableDecorationDialog dialog = decoration();
        dialog.getBinding().secondTab.performClick();
        ThemePages.waitFor(() -> ((SmallWidgetFrg) dialog.getPagerAdapter().createFragment(1)).isResumed());
        detailScreen.recreate();
        SmallWidgetFrg widgets = (SmallWidgetFrg) detailScreen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SmallWidgetFrg).findFirst().get();
        ThemePages.waitFor(() -> widgets.isResumed());
        assertEquals(2, widgets.binding.listView.getAdapter().getItemCount());
        LogoFrg logos = (LogoFrg) detailScreen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LogoFrg).findFirst().get();
        assertEquals(1, ((RecyclerView) logos.requireView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
