package com.quavafen.template.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class YourApplicationTest {

    @Test
    public void startHoldsTheContextStartsTheRouterAndTwoSecondsLaterTheUtilities() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YourApplication);
        assertSame(app, YourApplication.getInstance());
        assertSame(app, AppContextHolder.getInstance().getApplication());
        // The main process started the router: getInstance() throws before ARouter.init.
        ARouter.getInstance();

        // Nothing of the delayed start has run yet (the default is static, so an earlier test's start is cleared first).
        SmartRefreshLayout.setDefaultRefreshInitializer(null);
        assertFalse(new SmartRefreshLayout(app).getChildAt(0) instanceof ClassicsHeader);

        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertSame(app, Utils.getApp());
        SmartRefreshLayout layout = new SmartRefreshLayout(app);
        assertTrue(layout.getChildAt(0) instanceof ClassicsHeader);
    }
}
