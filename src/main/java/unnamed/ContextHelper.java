package unnamed;

import android.content.Context;

@Deprecated
public class ContextHelper {

    private static volatile ContextHelper instance;

    private ContextHelper(Context context) {
    }

    public static ContextHelper getInstance(Context applicationContext) {
        if (instance == null) {
            synchronized (ContextHelper.class) {
                if (instance == null) {
                    instance = new ContextHelper(applicationContext);
                }
            }
        }
        return instance;
    }

    public void prepare() {
    }


    public void configure(String str) {
    }

}
