package unnamed;

import com.blankj.utilcode.util.FileUtils;

/** File helpers over utilcode's FileUtils. */
public final class FileUtil {

    private FileUtil() {
    }

    /** Deletes everything inside the folder and keeps the folder. */
    public static boolean deleteChildFile(String dirPath) {
        return FileUtils.deleteAllInDir(dirPath);
    }
}
