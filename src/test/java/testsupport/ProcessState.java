package testsupport;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * A device runs one Application per process; Robolectric makes a new one for each test in the same JVM,
 * while process-wide singletons keep the first. This points them at the current test's Application:
 * utilcode's Utils (on a device its manifest provider does this at start) and ARouter, which starts once.
 */
public final class ProcessState {

    private ProcessState() {
    }

    public static void useCurrentApplication() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        for (String owner : new String[] {"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field field = Class.forName(owner).getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(null, app);
        }
    }
}
