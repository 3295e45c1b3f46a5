package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface AppConfigProvider extends IProvider {

    String getAppName();

    String getAppVersion();

    String getChannel();

    String getToken();

    boolean isDisableAndroidId();

    List<Class<?>> getInterceptorClasses();

    String getSignature();

    int getNetMode();

    String getPackageName();

    String getDefaultChannel();

    Class<?> getServiceClass();

    String getUserAgent();

    Class<?> getActivityClass();

    String getScheme();

    String getCountry();

    int getLogLevel();

    String getLanguage();

    String getEnvironment();

    String getBuildType();

    int getRetryCount();

    String getDeviceModel();

    String getHost();

    String getUserId();

    String getChannelId();

    int getTimeout();

    String getOaid();

    String getPrdId();

    String getRegion();

    String getDeviceId();

    int getTimeoutMs();

    String getBaseUrl();

    int getCacheSize();

}
