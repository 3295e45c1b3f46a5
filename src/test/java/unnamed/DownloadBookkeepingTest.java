package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadBookkeepingTest {

    private static DownloadBlockInfo block(int index, long start, long current, long end) {
        DownloadBlockInfo info = new DownloadBlockInfo();
        info.setId(9);
        info.setConnectionIndex(index);
        info.setStartOffset(start);
        info.setCurrentOffset(current);
        info.setEndOffset(end);
        return info;
    }

    @Test
    public void blocksSumTheirProgressAndDescribeTheirRange() {
        DownloadBlockInfo first = block(0, 0, 40, 100);
        assertEquals(40 + 25, DownloadBlockInfo.sumProgress(Arrays.asList(first, block(1, 100, 125, 200))));
        ContentValues values = first.toContentValues();
        assertEquals(Long.valueOf(40), values.getAsLong(DownloadBlockInfo.CURRENT_OFFSET));
        assertEquals(Long.valueOf(100), values.getAsLong(DownloadBlockInfo.END_OFFSET));
        assertEquals("id[9] index[0] range[0, 100) current offset(40)", first.toString());
    }

    @Test
    public void statusOfAFinishedFileNeedsNoService() throws Exception {
        FileDownloader.setup(RuntimeEnvironment.getApplication());
        File done = File.createTempFile("download", ".apk");
        assertEquals(FileDownloadStatus.completed, new FileDownloadProxy().checkDownloadStatus(1, done.getPath()));
    }
}
