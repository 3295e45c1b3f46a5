package com.quavafen.template.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainProcessHelperTest {

    /** Every route that arouter-compiler listed (this app's and ARouter's own services) resolves through the started router. */
    @Test
    public void theBuildsRoutesResolveAndARouteNoClassHoldsDoesNot() throws Exception {
        Map<String, RouteMeta> routes = new HashMap<>();
        for (String module : new String[] {"app", "arouterapi"}) {
            IRouteRoot root;
            try {
                root = (IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .getConstructor().newInstance();
            } catch (ClassNotFoundException noRouteInThisModule) {
                continue;
            }
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            root.loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                group.getConstructor().newInstance().loadInto(routes);
            }
        }
        assertTrue(routes.containsKey("/arouter/service/interceptor"));
        // by the path as written in @Route (the table's key); RouteMeta keeps it in lower case
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            Postcard postcard = ARouter.getInstance().build(route.getKey());
            LogisticsCenter.completion(postcard);
            assertEquals(route.getValue().getDestination(), postcard.getDestination());
        }

        assertThrows(NoRouteFoundException.class,
                () -> LogisticsCenter.completion(ARouter.getInstance().build("/none/NoSuchPage")));
        assertNull(ARouter.getInstance().build("/none/NoSuchPage").navigation());
    }
}
