package unnamed;

import android.os.Bundle;

public class LongBundleCodec implements BundleValueCodec {
    @Override
    public boolean writeToBundle(Bundle bundle, Object obj) {
        if (!(obj instanceof Long)) {
            return false;
        }
        bundle.putLong("leb_ipc_value", ((Long) obj).longValue());
        return true;
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        return Long.valueOf(bundle.getLong("leb_ipc_value"));
    }
}
