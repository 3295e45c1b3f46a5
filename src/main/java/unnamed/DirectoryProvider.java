package unnamed;

import android.content.Context;

import java.io.File;

/** Names a directory of the app's own files. */
public abstract class DirectoryProvider {
    protected final Context context;

    public DirectoryProvider(Context context) {
        this.context = context;
    }

    public abstract String getDirectoryName();

    /** The path of the directory with this name under the app's files, made if missing. */
    protected String resolvePath(String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
