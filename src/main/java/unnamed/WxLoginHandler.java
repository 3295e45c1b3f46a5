package unnamed;

import com.quavafen.template.StringDecoder;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

public class WxLoginHandler implements LoginRequestHandler {
    private final ResultSink callback;

    public WxLoginHandler(ResultSink callback) {
        this.callback = callback;
    }

    private void sendResult(LoginResult result) {
        ResultSink resultSink = this.callback;
        if (resultSink != null) {
            resultSink.complete(JSON.toJSONString(result));
        }
    }

    @Override
    public void handleLoginRequest(LoginRequest request) {
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        if (service.getWxLoginCallback() == null || request == null) {
            return;
        }
        WxLoginManager.getInstance().handle(request, result -> sendResult(result));
    }

    @Override
    public void completeWithError(String message) {
        // The decoded text is built but not used further.
        String line = StringDecoder.decode("") + message;
        if (callback != null) {
            LoginResult result = new LoginResult();
            result.setSuccess(false);
            result.setCode(-1);
            result.setMessage(message);
            result.setData(null);
            callback.complete(JSON.toJSONString(result));
        }
    }
}
