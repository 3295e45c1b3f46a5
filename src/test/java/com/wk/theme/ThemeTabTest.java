package com.wk.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.theme.model.bean.ThemeBean;
import com.quavafen.theme.model.bean.ThemeCategoryBean;
import com.quavetix.wallpaper.WallpaperPages;
import com.wk.theme.activity.ThemeDetailAct;
import com.wk.theme.activity.TutorialActivity;
import com.wk.theme.adapter.ThemeAdapter;
import com.wk.theme.fragment.ThemeFrg;
import com.wk.theme.fragment.ThemeInnerFrg;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import appserver.AppServer;
import appserver.ThemeRoutes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeTabTest {

    private static final int THEME_COLOR = Color.rgb(0x26, 0xA6, 0x9A);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        server = AppServer.start(0);
        ThemeRoutes.addCategory(1, "Fresh");
        ThemeRoutes.addCategory(2, "Dark");
        ThemeRoutes.addCategory(3, "Cute");
        File picture = WallpaperPages.image(folder.getRoot(), "theme.png", THEME_COLOR);
        for (int i = 1; i <= 6; i++) {
            ThemeRoutes.addTheme(1, "Fresh " + i, List.of(picture), Map.of("com.android.settings", picture),
                    Map.of("Clock", picture, "Calendar", picture));
        }
    }

    @After
    public void tearDown() {
        server.stop();
        ThemeRoutes.clear();
    }

    /** The tab as the main screen gets it: by its route; its categories come from the theme server. */
    private ThemeFrg themeTab() throws Exception {
        Fragment tab = (Fragment) ARouter.getInstance().build("/theme/homeFragment").navigation();
        // Not made visible: drawing the labels needs their hidden colours (see README).
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ThemeFrg frg = (ThemeFrg) tab;
        ThemePages.waitFor(() -> frg.pagerAdapter.getItemCount() > 0);
        return frg;
    }

    @Test
    public void theTabRouteLoadsTheCategoriesIntoLabelsAndOnePagePerCategory() throws Exception {
        ThemeFrg tab = themeTab();

        List<ThemeCategoryBean> labels = tab.labelAdapter.getCategoryList();
        assertEquals(3, labels.size());
        assertEquals("Dark", labels.get(1).getName());
        assertTrue(labels.get(0).isCheck());
        assertEquals(3, tab.pagerAdapter.getItemCount());
        Fragment page = tab.pagerAdapter.createFragment(1);
        assertTrue(page instanceof ThemeInnerFrg);
    }

    @Test
    public void anAnswerWithoutDataLeavesTheCategoriesAsTheyWere() throws Exception {
        ThemeFrg tab = themeTab();
        List<ThemeCategoryBean> before = tab.getViewModel().getCategoryList().getValue();
        AtomicBoolean served = new AtomicBoolean();
        server.route("/theme/categories", (path, query, body) -> {
            served.set(true);
            return "{\"code\":200,\"msg\":\"success\"}";
        });
        tab.getViewModel().loadCategories();
        ThemePages.waitFor(served::get);
        // a later answer reaches the main thread after this one
        tab.getViewModel().loadThemes(1);
        ThemePages.waitFor(() -> tab.getViewModel().getThemeList().getValue() != null);
        assertSame(before, tab.getViewModel().getCategoryList().getValue());
        assertEquals(3, tab.labelAdapter.getItemCount());
    }

    @Test
    public void fewerCategoriesAfterTheLastLabelWasTappedKeepTheSelectionInTheList() throws Exception {
        ThemeFrg tab = themeTab();
        // what a tap on the last label leaves in the adapter (drawing a label needs its hidden colours)
        tab.labelAdapter.setSelectedPosition(2);
        ThemeRoutes.clear();
        ThemeRoutes.addCategory(1, "Fresh");
        tab.getViewModel().loadCategories();
        ThemePages.waitFor(() -> tab.labelAdapter.getItemCount() == 1);
        // a tap unchecks the selected label first
        assertTrue(tab.labelAdapter.getCategoryList().get(tab.labelAdapter.getSelectedPosition()).isCheck());
    }

    @Test
    public void aCategoryPageShowsItsThemesWithAnAdCellThatFoldsAndATapOpensTheDetail() throws Exception {
        ThemeFrg tab = themeTab();
        ThemeInnerFrg page = (ThemeInnerFrg) tab.pagerAdapter.createFragment(0);
        AppCompatActivity activity = ThemePages.host(page);
        ThemePages.waitFor(() -> page.getAdapter().getItemCount() > 0);

        // six themes, an ad cell after the fourth
        assertEquals(7, page.getAdapter().getItemCount());
        assertEquals(ThemeAdapter.Companion.getAdViewType(), page.getAdapter().getItemViewType(4));
        RecyclerView list = page.binding.rvList;
        // each theme shows its preview picture (the server hands out the file it was given)
        ImageView preview = ((ThemeAdapter.ListViewHolder) list.findViewHolderForAdapterPosition(0)).getImageView();
        ThemePages.waitFor(() -> preview.getDrawable() instanceof TransitionDrawable);
        Bitmap shown = ((BitmapDrawable) ((TransitionDrawable) preview.getDrawable()).getDrawable(1)).getBitmap();
        assertEquals(THEME_COLOR, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        ThemePages.draw(activity.getWindow().getDecorView(), "theme-category-page");
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // the ad SDK answers no ad: the cell folds to nothing
        View adCell = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(0, adCell.getLayoutParams().height);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeDetailAct.class.getName(), detail.getComponent().getClassName());
        ThemeBean theme = (ThemeBean) detail.getSerializableExtra(ThemeDetailAct.KEY_THEME);
        assertEquals("Fresh 1", theme.getName());
        assertEquals(2, theme.getWidgets().size());
    }

    @Test
    public void theTutorialButtonOpensTheTutorialWithItsPlayer() throws Exception {
        ThemeFrg tab = themeTab();
        tab.binding.teachLayout.performClick();
        Intent intent = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        ViewGroup content = tutorial.findViewById(android.R.id.content);
        VideoPlayView player = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof VideoPlayView) player = (VideoPlayView) content.getChildAt(i);
        }
        assertNotNull(player);
        ThemePages.draw(tutorial.getWindow().getDecorView(), "theme-tutorial");
    }
}
