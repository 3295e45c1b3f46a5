package unnamed;

import com.blankj.utilcode.util.Utils;
import com.quavafen.callmodule.data.model.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * The app's ObjectBox entity store (call show's custom buttons and call log), opened on first use.
 * ObjectBox's native library must load for it to open.
 */
public final class DatabaseHolder {

    public static final BoxStore boxStore = MyObjectBox.builder().androidContext(Utils.getApp()).build();

    private DatabaseHolder() {
    }
}
