package unnamed;

import java.util.List;

/**
 * Callback that receives the result of a request.
 */
public interface PermissionResultCallback {

    void onResult(Result result, List<String> permissions, boolean isInternal);

}
