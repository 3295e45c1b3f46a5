package unnamed;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.Beta;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

@Beta
public final class ReflectionUtil {

    private ReflectionUtil() {
    }

  public static String packageOf(String name) {
    int i = name.lastIndexOf('.');
    return i < 0 ? "" : name.substring(0, i);
  }

    public static <T> T newProxy(Class<T> interfaceType, InvocationHandler handler) {
        checkNotNull(handler);
        checkArgument(interfaceType.isInterface(), "%s is not an interface", interfaceType);
        Object object =
                Proxy.newProxyInstance(
                        interfaceType.getClassLoader(), new Class<?>[]{interfaceType}, handler);
        return interfaceType.cast(object);
    }

    public static void initializeClasses(Class<?>... classes) {
        for (Class<?> clazz : classes) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException didntExistBefore) {
                throw new AssertionError(didntExistBefore);
            }
        }
    }

  public static String getPackageName(Class<?> clazz) {
    return ReflectionUtil.packageOf(clazz.getName());
  }
}
