package unnamed;

import com.google.common.annotations.GwtIncompatible;

@GwtIncompatible
public interface Lookup {

  KeyedValue find(String platform);

  boolean isReady();
}
