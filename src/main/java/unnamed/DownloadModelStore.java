/*
 * Storage contract for download models: saving a FileDownloadModel and reading an integer setting
 * with a default.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadModelStore {
    public boolean saveModel(FileDownloadModel downloadModel);

    public int readIntSetting(String sSql, int nDefaultValue);
}
