package app.base.http.client.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.google.volley.network.response.IResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.base.network.api.Utils;
import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Test
    public void aRefusingAnswerAndAnUnreachableServerGoToOnFailure() throws Exception {
        AppServer server = AppServer.start(0);
        server.route("/busy", (path, query, body) -> "{\"code\":503,\"msg\":\"busy\"}");
        assertEquals("busy/503", send(Utils.buildUrl("/busy")));
        server.stop();
        assertEquals("-1", send(Utils.buildUrl("/busy")).replaceAll(".*/", ""));
    }

    /** Sends one POST and returns "message/code" of the failure (or "success"). */
    private static String send(String url) throws InterruptedException {
        List<String> answer = new ArrayList<>();
        HttpRequest request = new HttpRequest();
        request.setMethod(Request.Method.POST);
        request.setUrl(url);
        request.execute(new IResponse<Object>() {
            @Override
            public void onSuccess(Object data) {
                answer.add("success");
            }

            @Override
            public void onFailure(String message, String code) {
                answer.add(message + "/" + code);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (answer.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer.get(0);
    }
}
