package com.wk.wallpaper.realpage.wallpaper4d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetix.wallpaper.WallpaperPages;
import com.wk.wallpaper.R;
import com.wk.wallpaper.realpage.wallpaper4d.fragment.Lazy4DFrg;
import com.wk.wallpaper.realpage.wallpaper4d.fragment.TouchFragment;
import com.wk.wallpaper.realpage.wallpaper4d.fragment.adapter.MiddlePaper4DAdapter;
import com.wk.wallpaper.realpage.wallpaper4d.fragment.holder.ListBigItemHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import appserver.AppServer;
import appserver.WallpaperRoutes;
import testsupport.ProcessState;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InteractiveWallpapersTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void interactivePageMakesItsTabsWhichShowTheirListsFromTheServer() throws Exception {
        AppServer server = AppServer.start(0);
        WallpaperRoutes.clear();
        File root = dir.getRoot();
        WallpaperRoutes.addCategory(7, "风景");
        WallpaperRoutes.addCategory(20, 30, "触摸");
        WallpaperRoutes.addWallpaper(7, "picture", 2, WallpaperPages.image(root, "p.png", Color.GRAY));
        for (int i = 0; i < 3; i++) {
            WallpaperRoutes.addWallpaper(30, "touch" + i, 2, WallpaperPages.image(root, "t" + i + ".png", Color.RED));
        }
        for (int i = 0; i < 4; i++) {
            WallpaperRoutes.addWallpaper(7, "4d" + i, 10, WallpaperPages.image(root, "d" + i + ".png", Color.BLUE));
        }
        WallpaperRoutes.addUnityScene(11, "bubbles", "Bubbles", "{}", WallpaperPages.image(root, "u1.png", Color.GREEN));
        WallpaperRoutes.addUnityScene(11, "cubes", "Cubes", "{}", WallpaperPages.image(root, "u2.png", Color.YELLOW));
        WallpaperRoutes.addUnityScene(12, "balls", "Balls", "{}", WallpaperPages.image(root, "u3.png", Color.CYAN));
        ProcessState.useCurrentApplication();
        try {
            Fragment page = (Fragment) ARouter.getInstance().build("/wallpaper/interactive").navigation();
            AppCompatActivity host = Screens.host(page);
            assertEquals("Touch", ((TextView) host.findViewById(R.id.tab_touch)).getText().toString());
            ViewPager2 pager = host.findViewById(R.id.view_pager);
            FragmentStateAdapter tabs = (FragmentStateAdapter) pager.getAdapter();
            assertEquals(4, tabs.getItemCount());
            // The page's first layout selects its first tab, whose colours are hidden strings (empty): it throws,
            // and the page can't be drawn. Its tabs are shown below each on its own, as the pager makes them.
            assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
            host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

            AppCompatActivity touch = Screens.host(tabs.createFragment(0));
            assertTrue(touch.getSupportFragmentManager().getFragments().get(0) instanceof TouchFragment);
            RecyclerView touchList = touch.findViewById(R.id.rv_grid_paper_list);
            Screens.waitFor(() -> touchList.getAdapter().getItemCount() == 3);
            WallpaperPages.draw(touch, "wall-interactive-touch");

            int[] scenes = {2, 1};
            for (int tab = 1; tab <= 2; tab++) {
                AppCompatActivity unity = Screens.host(tabs.createFragment(tab));
                RecyclerView list = unity.findViewById(R.id.rv_list);
                int count = scenes[tab - 1];
                Screens.waitFor(() -> list.getAdapter().getItemCount() == count);
                WallpaperPages.draw(unity, "wall-interactive-unity" + tab);
            }

            Fragment fourD = tabs.createFragment(3);
            assertTrue(fourD instanceof Lazy4DFrg);
            AppCompatActivity fourDHost = Screens.host(fourD);
            RecyclerView fourDList = fourDHost.findViewById(R.id.rv_horizontal_list);
            Screens.waitFor(() -> fourDList.getAdapter().getItemCount() == 4);
            // the first three wallpapers make the big item at position 2; the places before it are empty
            assertEquals(MiddlePaper4DAdapter.TYPE_EMPTY, fourDList.getAdapter().getItemViewType(0));
            assertEquals(MiddlePaper4DAdapter.TYPE_LIST_BIG_ITEM, fourDList.getAdapter().getItemViewType(2));
            assertEquals(MiddlePaper4DAdapter.TYPE_LIST_ITEM, fourDList.getAdapter().getItemViewType(3));
            WallpaperPages.draw(fourDHost, "wall-interactive-4d");
        } finally {
            server.stop();
        }
    }

    @Test
    public void theFourDBigItemShowsANewChoiceAndTheListTakesAShorterOne() throws Exception {
        AppServer server = AppServer.start(0);
        WallpaperRoutes.clear();
        for (int i = 0; i < 4; i++) {
            WallpaperRoutes.addWallpaper(7, "4d" + i, 10, WallpaperPages.image(dir.getRoot(), "d" + i + ".png", Color.BLUE));
        }
        ProcessState.useCurrentApplication();
        try {
            AppCompatActivity host = Screens.host(Lazy4DFrg.Companion.newInstance());
            RecyclerView list = host.findViewById(R.id.rv_horizontal_list);
            Screens.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
            MiddlePaper4DAdapter adapter = (MiddlePaper4DAdapter) list.getAdapter();
            // the second wallpaper is chosen: the big item already shown marks it
            adapter.resetItems(new ArrayList<>(adapter.getItems()), 1);
            Screens.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
            ListBigItemHolder big = (ListBigItemHolder) list.findViewHolderForAdapterPosition(2);
            assertTrue(big.getBinding().ivSecond.isSelected());
            assertFalse(big.getBinding().ivFirst.isSelected());
            // drawn again, the big item still holds its three wallpapers
            adapter.notifyItemChanged(2);
            Screens.waitFor(() -> !list.isLayoutRequested());
            assertEquals(3, adapter.getHeaderItems().size());
            // a shorter list takes the place of the four
            adapter.replaceItems(new ArrayList<>(adapter.getItems().subList(0, 3)));
            Screens.waitFor(() -> !list.isLayoutRequested());
            assertEquals(3, list.getChildCount());
        } finally {
            server.stop();
        }
    }
}
