package unnamed;

import android.os.Bundle;

public class BundleStringValueCodec implements BundleValueCodec {
    @Override
    public Object readFromBundle(Bundle bundle) {
        return bundle.getString("leb_ipc_value");
    }

    @Override
    public boolean writeToBundle(Bundle bundle, Object o) {
        if (o instanceof String) {
            bundle.putString("leb_ipc_value", (String) o);
            return true;
        }
        return false;
    }
}
