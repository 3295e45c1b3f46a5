package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.xiang.yun.common.base.net.BaseModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void recordIsSentToTheServerAndTheAnswerUnwrapped() throws Exception {
        ApiClient client = new ApiClient(RuntimeEnvironment.getApplication());
        AtomicReference<Object> answer = new AtomicReference<>();
        client.submitPartialRecord(7, 30, "60", answer::set, answer::set);
        JSONObject first = (JSONObject) await(answer);
        answer.set(null);
        client.submitRecord(7, 0, "90", answer::set, answer::set);
        JSONObject second = (JSONObject) await(answer);

        assertEquals(first.getInt("") + 1, second.getInt(""));
    }

    @Test
    public void modelRequestAnswersTheMappedModel() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        ApiRequest.requestModel(new ApiClient(RuntimeEnvironment.getApplication()), null, Request.Method.POST, "",
                BaseModel.class, null, answer::set);
        ApiResult<?> result = (ApiResult<?>) await(answer);

        assertTrue(result.success);
        assertTrue(result.data instanceof BaseModel);
    }

    private static Object await(AtomicReference<Object> answer) throws InterruptedException {
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }
}
