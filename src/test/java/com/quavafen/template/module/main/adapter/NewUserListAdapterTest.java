package com.quavafen.template.module.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.template.databinding.ActivityLaunchAdBinding;
import com.quavafen.template.databinding.ActivityMain110738Binding;
import com.quavafen.template.databinding.DialogNewUserBinding;
import com.quavafen.template.databinding.DialogNewUserItemBinding;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewUserListAdapterTest {

    @Test
    public void bindsEachWallpapersTitleBadgesAndSelectionAndReportsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogNewUserBinding dialog = DialogNewUserBinding.inflate(LayoutInflater.from(activity));
        activity.setContentView(dialog.getRoot());
        RecyclerView list = dialog.rvList;
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        NewUserListAdapter adapter = new NewUserListAdapter();
        list.setAdapter(adapter);
        List<Integer> clicked = new ArrayList<>();
        adapter.setItemClickListener(clicked::add);
        adapter.submitList(List.of(record("4D", 10, true, true), record("Plain", 1, false, false)));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();

        DialogNewUserItemBinding first = DialogNewUserItemBinding.bind(list.getChildAt(0));
        DialogNewUserItemBinding second = DialogNewUserItemBinding.bind(list.getChildAt(1));
        assertEquals("4D", first.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, first.ivSmallIcon4d.getVisibility());
        assertEquals(View.VISIBLE, first.tvTitleImg.getVisibility());
        assertEquals(View.VISIBLE, first.ivSel.getVisibility());
        assertEquals(View.GONE, second.ivSmallIcon4d.getVisibility());
        assertEquals(View.GONE, second.tvTitleImg.getVisibility());
        assertEquals(View.GONE, second.ivSel.getVisibility());

        second.ivItemImg.performClick();
        assertEquals(List.of(1), clicked);
    }

    @Test
    public void theTemplatesScreensBindTheirLayouts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertNotNull(ActivityMain110738Binding.inflate(inflater).loadingBinding);
        assertNotNull(ActivityLaunchAdBinding.inflate(inflater).startupView);
    }

    private static WallPaperSourceBean.RecordsBean record(String title, int type, boolean paid, boolean selected) {
        WallPaperSourceBean.RecordsBean bean = new WallPaperSourceBean.RecordsBean();
        bean.setTitle(title);
        bean.setType(type);
        bean.setPayEnable(paid);
        bean.setSelected(selected);
        return bean;
    }
}
