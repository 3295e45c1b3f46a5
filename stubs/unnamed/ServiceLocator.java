// Stand-in for the ad SDK's module service registry (not to be had): it hands out the SDK's services. The ad
// service answers that the SDK has started no part of its own; the user service knows no signed-in user.
package unnamed;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.IUserService;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    static {
        register(IModuleSceneAdService.class, new SceneAdService());
        register(IUserService.class, (IUserService) () -> null);
    }

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        return (T) SERVICES.get(type);
    }

    /** The ad service: the SDK loads nothing, so it has started no UROI part; its events go to the statistics client. */
    public static class SceneAdService implements IModuleSceneAdService {
        /** Whether the device id may not be used yet; the SDK lets it be used. */
        public boolean disableAndroidId;

        @Override
        public boolean isDisableAndroidId() {
            return disableAndroidId;
        }

        @Override
        public boolean hasCsjUroiSdkInit() {
            return false;
        }

        @Override
        public int getSDKVersionCode() {
            return 0;
        }

        @Override
        public void trackEvent(String eventName, JSONObject properties) {
            EventTracker.getInstance().track(eventName, properties);
        }
    }
}
