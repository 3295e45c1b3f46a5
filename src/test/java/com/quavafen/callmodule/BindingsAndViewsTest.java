package com.quavafen.callmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.ui.view.CallShowSettingAnimView;
import com.quavafen.callmodule.ui.view.CommonActionBar;
import com.quavafen.callmodule.ui.view.EmptyView;
import com.quavafen.callmodule.ui.view.GuideShadeView;
import com.quavafen.callmodule.ui.view.GuideToastView;
import com.quavafen.callmodule.ui.view.HorizontalProgressView;
import com.quavafen.callmodule.ui.view.InCallFloatView;
import com.quavafen.callmodule.ui.view.NewAdTipView;
import com.quavafen.callmodule.ui.view.OnekeyFixConstraintLayout;
import com.quavafen.callmodule.ui.view.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindingsAndViewsTest {

    /** Their layouts hold ImageTextView, whose inflater is fetched under a hidden service name. */
    private static final Set<String> HIDDEN_INFLATER = Set.of(
            "DialogNewProcessBBinding", "DialogSupportAuthorBinding", "DialogWallpaperSuccessBinding");

    /** Through the fullest inflate the binding has: (inflater, parent, attach), (inflater, parent) for a merge, (inflater). */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, FrameLayout parent) throws Exception {
        for (Method m : type.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterCount() == 3) {
                return (ViewBinding) m.invoke(null, inflater, parent, false);
            }
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterCount() == 2) {
                return (ViewBinding) m.invoke(null, inflater, parent);
            }
        }
        return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
    }

    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        File dir = new File(getClass().getClassLoader()
                .getResource("com/quavafen/callmodule/databinding/ActivityCallBinding.class").toURI()).getParentFile();
        List<String> bound = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (String file : dir.list()) {
            String name = file.replace(".class", "");
            if (file.contains("$") || HIDDEN_INFLATER.contains(name)) {
                continue;
            }
            Class<?> type = Class.forName("com.quavafen.callmodule.databinding." + name);
            ViewBinding binding;
            try {
                binding = inflate(type, inflater, parent);
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
                continue;
            }
            assertTrue(name, binding.getRoot() != null);
            bound.add(name);
        }
        assertEquals(List.of(), failed);
        assertTrue(String.valueOf(bound.size()), bound.size() >= 68);
    }

    @Test
    public void callShowSettingAnimationShowsItsTextAndHides() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallShowSettingAnimView view = new CallShowSettingAnimView(activity);
        activity.setContentView(view);

        view.show("Setting call show");
        assertEquals("Setting call show", ((TextView) view.findViewById(R.id.lottie_text)).getText().toString());
        assertEquals(View.VISIBLE, view.getVisibility());
        view.hide();
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void viewsDraw() {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Switch on = new Switch(context);
        on.setChecked(true);
        View[] views = {new CommonActionBar(context), new EmptyView(context), new GuideToastView(context),
                new HorizontalProgressView(context), new InCallFloatView(context), new NewAdTipView(context),
                new OnekeyFixConstraintLayout(context), new GuideShadeView(context), on};
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (View view : views) {
            view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 200, 100);
            view.draw(new Canvas(bitmap));
        }
        bitmap.eraseColor(0);
        on.draw(new Canvas(bitmap));
        assertEquals("a switch that is on is green", 0xFF34C759, bitmap.getPixel(20, 12));
    }
}
