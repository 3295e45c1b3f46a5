package com.quavetix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PathUtils;
import com.quavetix.wallpaper.ai.FakeAIResultActivity;
import com.syteza.server.ctseligib.a.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import appserver.AiRoutes;
import appserver.AppServer;
import testsupport.ProcessState;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiText2ImgTest {

    private static final int OIL_BLUE = 0x3366CC;

    private AppServer server;

    @Before
    public void serverWithStylesAndSizes() throws Exception {
        ProcessState.useCurrentApplication();
        WallpaperPages.routerWithInterceptors();
        server = AppServer.start(0);
        AiRoutes.clear();
        AiRoutes.addStyle("OIL_PAINTING", "油画", OIL_BLUE);
        AiRoutes.addStyle("CYBERPUNK", "赛博朋克", 0xCC33AA);
        AiRoutes.addSize("SQUARE", "1:1");
        AiRoutes.addSize("PORTRAIT", "3:4");
        AiRoutes.addSize("LANDSCAPE", "4:3");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static AppCompatActivity text2ImgPage() throws Exception {
        AppCompatActivity host = WallpaperPages.host((Fragment) ARouter.getInstance().build("/fake/text2Img").navigation());
        RecyclerView styles = host.findViewById(R.id.rv_style);
        RecyclerView sizes = host.findViewById(R.id.rv_size);
        WallpaperPages.waitFor(() -> styles.getAdapter().getItemCount() == 2 && sizes.getAdapter().getItemCount() == 3);
        ((EditText) host.findViewById(R.id.et_content)).setText("星空下的猫");
        return host;
    }

    @Test
    public void promptGoesToTheResultPageWhichCreatesShowsAndSavesThePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity page = text2ImgPage();
        assertEquals("一键生成(免费试用1次)", ((TextView) page.findViewById(R.id.tv_generate)).getText().toString());
        WallpaperPages.draw(page, "wall-ai-text2img");

        // The free try: straight to the result page with the prompt, the first style and the first size.
        page.findViewById(R.id.layout_generate).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FakeAIResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("星空下的猫", intent.getStringExtra("text"));
        assertEquals("OIL_PAINTING", intent.getStringExtra("styleType"));
        assertEquals("SQUARE", intent.getStringExtra("sizeType"));

        FakeAIResultActivity result = Robolectric.buildActivity(FakeAIResultActivity.class, intent).setup().get();
        assertEquals(1, SpHelper.getInt("COUNT_OF_AI_CREATE"));
        View loading = result.findViewById(R.id.loading_view);
        WallpaperPages.waitFor(() -> loading.getVisibility() == View.GONE);
        ImageView picture = result.findViewById(R.id.iv_result);
        WallpaperPages.waitFor(() -> centerColor(picture.getDrawable()) == OIL_BLUE);
        WallpaperPages.draw(result, "wall-ai-result");

        // Not saved yet: leaving asks first, and "取消" stays.
        result.findViewById(R.id.btn_back).performClick();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("还有作品未下载，确定离开吗？",
                ((TextView) leave.findViewById(com.wk.wallpaper.R.id.wall_dialog_title)).getText().toString());
        leave.findViewById(com.wk.wallpaper.R.id.wall_dialog_first).performClick();
        assertFalse(result.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        result.findViewById(R.id.btn_download).performClick();
        File folder = new File(PathUtils.getExternalPicturesPath(), "wallpaper");
        assertTrue(folder.getPath().startsWith(System.getProperty("java.io.tmpdir")));
        Field saved = FakeAIResultActivity.class.getDeclaredField("saved");
        saved.setAccessible(true);
        // The page counts the picture as saved only after the file is written: wait for that, not for the file.
        WallpaperPages.waitFor(() -> {
            try {
                return saved.getBoolean(result);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, folder.list().length);
        Bitmap stored = BitmapFactory.decodeFile(folder.listFiles()[0].getPath());
        assertEquals(OIL_BLUE, stored.getPixel(10, 10) & 0xFFFFFF);
        // Saved: leaving asks nothing.
        result.findViewById(R.id.btn_back).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void afterTheFreeTryANonVipUserWhoTurnsTheAdDownGetsNoPicture() throws Exception {
        SpHelper.putInt("COUNT_OF_AI_CREATE", 1);
        AppCompatActivity page = text2ImgPage();
        assertEquals("一键生成", ((TextView) page.findViewById(R.id.tv_generate)).getText().toString());
        page.findViewById(R.id.layout_generate).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("你正在使用高级功能\n需要看广告才能继续生成哦",
                ((TextView) ask.findViewById(com.wk.wallpaper.R.id.wall_dialog_title)).getText().toString());
        ask.findViewById(com.wk.wallpaper.R.id.wall_dialog_first).performClick();
        WallpaperPages.waitFor(() -> !ask.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static int centerColor(Drawable drawable) {
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return -1;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }
}
