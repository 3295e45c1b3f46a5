package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public interface AdController2 {
    void loadAd();

    boolean isReady();

    void show();

    void pause();

    void resume();

    void destroy();

    void setMuted(boolean muted);

    void setListener(PrivacyLogoutCallback listener);

    void attachActivity(AppCompatActivity activity);

    void cleanup();
}
