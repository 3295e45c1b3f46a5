package unnamed;

import com.xiang.yun.major.adunit.gdtcore.apk.GdtApkType;

/**
 * APK 类型回调监听器
 */
public interface ApkTypeListener {
    
    /**
     * 类型解析完成回调
     * @param type 解析的 APK 类型
     */
    void onTypeResolved(GdtApkType.Type type);
    
    /**
     * 类型变化回调
     * @param newType 新的 APK 类型
     */
    void onTypeChanged(GdtApkType.Type newType);
}
