package com.quavafen.callmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavafen.callmodule.call.CallView;
import com.quavafen.callmodule.call.VivoCallView;
import com.quavafen.callmodule.ui.media.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallViewTest {

    /** Waits until the view shows call_show_bg_default (solid 0x26325C). */
    private static Bitmap awaitBitmap(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable d = view.getDrawable();
            if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == Color.rgb(38, 50, 92)) {
                return ((BitmapDrawable) d).getBitmap();
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void pictureThemeShowsTheDefaultPictureTheNumberItsAreaAndReportsTheButtons() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallView view = new CallView(activity);
        view.setType(CallView.TYPE_IMAGE);
        view.setPhoneNumber("13800138000");
        List<String> actions = new ArrayList<>();
        view.setOnUserActionListener(new CallView.UserActionListener() {
            @Override
            public void onAcceptClick() {
                actions.add("accept");
            }

            @Override
            public void onRejectClick() {
                actions.add("reject");
            }
        });
        activity.setContentView(view);

        ImageView wallpaper = view.findViewById(R.id.iv_wallpaper);
        assertNotNull("the default call-show picture loads", awaitBitmap(wallpaper));
        assertEquals("13800138000", ((TextView) view.findViewById(R.id.tv_phone_number)).getText().toString());
        TextView area = view.findViewById(R.id.tv_phone_area);
        assertEquals("a city-level place is province and city", "北京市 北京市", area.getText().toString());
        CallTestSupport.savePng(activity, "call-view-picture");
        view.findViewById(R.id.btn_accept).performClick();
        view.findViewById(R.id.btn_reject).performClick();
        assertEquals(List.of("accept", "reject"), actions);

        // With the slide style the buttons only mark the ends: a click reaches nothing.
        view.setAcceptAndRejectWay(3);
        view.findViewById(R.id.btn_accept).performClick();
        assertEquals(2, actions.size());
    }

    @Test
    public void videoThemePlaysThroughTheMediaPlayerOnceTheSurfaceIsReady() {
        String video = "/sdcard/theme/call.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallView view = new CallView(activity);
        view.setVideoSource(video);
        activity.setContentView(view);
        SurfaceView surface = view.findViewById(R.id.surface_view);
        assertEquals(View.VISIBLE, surface.getVisibility());

        view.surfaceChanged(surface.getHolder(), 0, 320, 470);
        shadowOf(Looper.getMainLooper()).idle();

        VideoPlayer player = ReflectionHelpers.getField(view, "videoPlayer");
        assertTrue(player.isPlaying());
        assertEquals(5000, player.getDuration());
        view.surfaceDestroyed(surface.getHolder());
        assertFalse(player.isPlaying());
    }

    @Test
    public void vivoVariantShowsThePictureAndNumberWithoutButtonsNorAnUnknownArea() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VivoCallView view = new VivoCallView(activity);
        view.setType(VivoCallView.TYPE_IMAGE);
        view.setPhoneNumber("10086");
        activity.setContentView(view);

        assertNotNull(awaitBitmap(view.findViewById(R.id.iv_wallpaper)));
        assertEquals("10086", ((TextView) view.findViewById(R.id.tv_phone_number)).getText().toString());
        assertEquals(null, view.findViewById(R.id.btn_accept));
        assertEquals("the geocoder knows no area of 10086", View.GONE, view.findViewById(R.id.tv_phone_area).getVisibility());
    }
}
