package com.telravik.tool.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbstractFragmentTest {

    public static class Page extends AbstractFragment<ViewBinding> {
        final List<String> calls = new ArrayList<>();
        View root;

        @Override
        public ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
            root = new FrameLayout(inflater.getContext());
            return () -> root;
        }

        @Override public void readArguments() { calls.add("readArguments"); }
        @Override public void initView() { calls.add("initView"); }
        @Override public void setupViews() { calls.add("setupViews"); }
        @Override public void initData() { calls.add("initData"); }
        @Override public void observeViewModel() { calls.add("observeViewModel"); }
        @Override public void loadData() { calls.add("loadData"); }
        @Override public void lazyLoad() { calls.add("lazyLoad"); }
    }

    @Test
    public void lazyPageSetsUpOnViewAndLoadsOnceWhenShown() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Page page = new Page();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page)
                .setMaxLifecycle(page, Lifecycle.State.STARTED)
                .commitNow();

        assertSame(page.root, page.getView());
        assertSame(page.root, page.binding.getRoot());
        assertEquals(List.of("readArguments", "initView", "setupViews", "initData", "observeViewModel"), page.calls);

        controller.get().getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        controller.pause().resume();
        assertEquals(List.of("readArguments", "initView", "setupViews", "initData", "observeViewModel",
                "loadData", "lazyLoad"), page.calls);
    }
}
