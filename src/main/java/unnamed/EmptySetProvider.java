package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements SetSupplier {
    @Override
    @NonNull
    public Set<ImageRequest> getItems() {
        return Collections.emptySet();
    }
}
