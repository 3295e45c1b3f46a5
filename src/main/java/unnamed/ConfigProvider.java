package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ConfigProvider extends IProvider {
    String getConfigValue1();
    String getConfigValue2();
    String getConfigValue3();
    String getConfigValue4();
    String getConfigValue5();
    String getConfigValue6();
    String getConfigValue7();
}
