package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

/** Puts an activity route into ARouter's table, for tests that need a route whose page is not in the build. */
public final class TestRoutes {

    private TestRoutes() {
    }

    public static void putActivity(String path, Class<?> activity) {
        Warehouse.routes.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, path.split("/")[1], -1, Integer.MIN_VALUE));
    }
}
