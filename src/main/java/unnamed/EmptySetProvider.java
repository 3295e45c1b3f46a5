package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class EmptySetProvider implements RequestManagerTreeNode {
    @Override
    @NonNull
    public Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
