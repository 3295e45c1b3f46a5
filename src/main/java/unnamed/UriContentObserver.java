package unnamed;

import com.quavafen.template.StringDecoder;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.blankj.utilcode.util.Utils;

public class UriContentObserver extends ContentObserver {
    public static boolean hasChanged = false;

    public UriContentObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        if (uri.toString().contains(StringDecoder.decode(""))) {
            if (!hasChanged) {
                if (PermissionHelper.hasPermission(Utils.getApp(),StringDecoder.decode(""))) {
                    hasChanged = true;
                    DelayUtils.execute(() -> {
                        ContentChangeHandler.handle(Utils.getApp());
                    });
                }
            }
        }
    }
}
