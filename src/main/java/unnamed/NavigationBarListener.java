package unnamed;

import com.gyf.immersionbar.NavigationBarType;

public interface NavigationBarListener {
    void onNavigationBarChanged(boolean show, NavigationBarType barType);
}
