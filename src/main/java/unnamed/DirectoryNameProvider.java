package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;

public final class DirectoryNameProvider extends DirectoryProvider {
    private final static String DIR_NAME = StringDecoder.decode("");
    public DirectoryNameProvider(Context context) {
        super(context);
    }

    @Override
    public String getDirectoryName() {
        return resolvePath(DIR_NAME);
    }
}
