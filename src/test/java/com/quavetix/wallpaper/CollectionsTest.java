package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetix.wallpaper.chosen.FakeChosenDetailActivity;
import com.syteza.server.ctseligib.a.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import appserver.AppServer;
import testsupport.ProcessState;
import unnamed.WallpaperListHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionsTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void collectionsListOpensTheCollectionsGridWhoseTapKeepsTheList() throws Exception {
        AppServer server = WallpaperPages.serverWithWallpapers(dir.getRoot());
        ProcessState.useCurrentApplication();
        try {
            Fragment page = (Fragment) ARouter.getInstance().build("/fake/chosenFragment").navigation();
            AppCompatActivity host = WallpaperPages.host(page);
            RecyclerView list = host.findViewById(R.id.list);
            WallpaperPages.waitFor(() -> list.getAdapter().getItemCount() == 2);
            WallpaperPages.draw(host, "wall-chosen");

            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FakeChosenDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(7, next.getIntExtra("categoryId", -1));

            AppCompatActivity detail = Robolectric.buildActivity(FakeChosenDetailActivity.class, next).setup().get();
            RecyclerView grid = detail.findViewById(R.id.rv_content);
            WallpaperPages.waitFor(() -> grid.getAdapter().getItemCount() == 3);
            WallpaperPages.draw(detail, "wall-chosen-detail");
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertEquals("壁纸2", WallpaperListHolder.getRecords().get(1).getTitle());
        } finally {
            server.stop();
        }
    }
}
