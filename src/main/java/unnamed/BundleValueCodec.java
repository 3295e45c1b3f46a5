package unnamed;

import android.os.Bundle;

/** Writes one value type into a Bundle and reads it back (for passing events between processes). */
public interface BundleValueCodec {
    /** Returns false when the value is not of the type this codec handles. */
    boolean writeToBundle(Bundle bundle, Object value);

    Object readFromBundle(Bundle bundle);
}
