package unnamed;

import com.quavafen.template.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {

    private final long time;
    private final int type;

    public ReportTask(long time, int type) {
        this.time = time;
        this.type = type;
    }

    @Override
    public void run() {
        if (time >= 0) {
            sendReport();
        }
    }

    private void sendReport() {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), time);
            properties.put(StringDecoder.decode(""), type);
            StringDecoder.decode("");
            String log =  StringDecoder.decode("") + time +StringDecoder.decode("") + type;
            EventTracker.getInstance().track( StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
