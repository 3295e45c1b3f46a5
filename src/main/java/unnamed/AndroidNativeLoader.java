package unnamed;

import android.os.Build;
import com.blankj.utilcode.util.StringUtils;

public final class AndroidNativeLoader implements NativeLoader.Platform {

    @Override public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }

    @Override public String trimLibraryName(String libName) {
        return libName.substring(3, libName.length() - 3);
    }

    @Override public String mapLibraryName(String libName) {
        if (libName.startsWith("lib") && libName.endsWith(".so")) {
            return libName;
        }
        return System.mapLibraryName(libName);
    }

    @Override public void loadPath(String path) {
        System.load(path);
    }

    @Override
    public String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] abis = Build.SUPPORTED_ABIS;
            if (abis.length > 0) {
                return abis;
            }
        }
        String abi = Build.CPU_ABI2;
        return StringUtils.isEmpty(abi) ? new String[]{Build.CPU_ABI} : new String[]{Build.CPU_ABI, abi};
    }
}
