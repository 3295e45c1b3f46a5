package unnamed;

import com.blankj.utilcode.util.RomUtils;

/** The maker's ROM as a number: 1 Huawei, 2 Xiaomi, 3 OPPO, 4 vivo, 0 any other. */
public final class DeviceType {

    private DeviceType() {
    }

    public static int getType() {
        if (RomUtils.isHuawei()) return 1;
        if (RomUtils.isXiaomi()) return 2;
        if (RomUtils.isOppo()) return 3;
        if (RomUtils.isVivo()) return 4;
        return 0;
    }
}
