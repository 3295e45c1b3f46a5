package unnamed;

import android.os.SystemClock;

import com.xiang.yun.common.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 提供client接口来提交利用提供的fields对象来批量上传的json数据.
 * <p/>
 * client需要调用 {@link #upload(List)} 来提交msgs集合.
 */

public final class StatBatchReporter {

    private final long startRealtime;
    private final StatSender sender;

    public StatBatchReporter(StatSender sender) {
        this.sender = sender;
        this.startRealtime = SystemClock.elapsedRealtime();
    }

    /**
     * 上传统计信息列表.
     *
     * @param   msgs 要上传的信息列表，如果值为空会直接返回.
     */
    public void upload(List<Stat> msgs) {
        if (msgs == null || msgs.isEmpty()) {
            return;
        }

        final JSONObject json = StatJsonBuilder.build(msgs, startRealtime);
        if (json == null) {
            return;
        }

        sender.send(json);
    }
}
