package unnamed;

import android.content.ContentValues;

import java.util.List;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class DownloadBlockInfo {

    private int id;
    private int connectionIndex;
    private long startOffset; // Included
    private long currentOffset;
    private long endOffset; // Not included

    public static final String ID = "id";
    public static final String CONNECTION_INDEX = "connectionIndex";
    public static final String START_OFFSET = "startOffset";
    public static final String CURRENT_OFFSET = "currentOffset";
    public static final String END_OFFSET = "endOffset";

    public static long sumProgress(List<DownloadBlockInfo> downloadBlockInfos) {
        long sum = 0;
        for (DownloadBlockInfo downloadBlockInfo : downloadBlockInfos) {
            sum += downloadBlockInfo.getCurrentOffset() - downloadBlockInfo.getStartOffset();
        }
        return sum;
    }

    public void setConnectionIndex(int connectionIndex) {
        this.connectionIndex = connectionIndex;
    }

    public int getConnectionIndex() {
        return connectionIndex;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCurrentOffset(long currentOffset) {
        this.currentOffset = currentOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ID, id);
        contentValues.put(CONNECTION_INDEX, connectionIndex);
        contentValues.put(START_OFFSET, startOffset);
        contentValues.put(CURRENT_OFFSET, currentOffset);
        contentValues.put(END_OFFSET, endOffset);
        return contentValues;
    }

    @Override
    public String toString() {
        return FileDownloadUtils.formatString("id[%d] index[%d] range[%d, %d) current offset(%d)",
                id, connectionIndex, startOffset, endOffset, currentOffset);
    }
}
