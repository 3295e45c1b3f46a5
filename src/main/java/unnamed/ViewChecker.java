package unnamed;

import android.view.View;

/**
 * view检查器
 */
public interface ViewChecker {

    boolean isClickable(View view);

    boolean isExposed(View view);

}
