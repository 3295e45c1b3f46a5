// Part of the stand-in for the app's own servers: the AI picture server of the text-to-image page
// (com.quavafen.ai.model.AIViewModel). The page's paths and JSON keys are hidden strings (empty), so its requests
// all go to "/", the app service's address (AppServiceRoutes), and every field of a body lands under the key ""
// (the last one put wins: for a text-to-image request that is the style; the prompt and size are lost). So this
// route takes "/" and tells the requests apart by what they carry:
// - a body whose "" value is a style it offers: it draws that style's picture (a solid PNG in the style's
//   colour) and hands it back as Base64 (imageBase64);
// - an ask with no body (the page's config ask and its keyword ask, which look alike, and the app service's
//   GETs): the styles and sizes it offers (code, msg, data) beside the app service's own answer (under "");
// - anything else goes to the app service.
// It holds no styles of its own: it offers those it is given (addStyle, addSize).
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class AiRoutes {

    private static final int PICTURE_SIZE = 256;
    private static final Map<String, String> STYLES = new LinkedHashMap<>();
    private static final Map<String, Integer> COLORS = new LinkedHashMap<>();
    private static final Map<String, String> SIZES = new LinkedHashMap<>();

    private AiRoutes() {
    }

    /** Offers a style (its type, its name) whose pictures are drawn in the colour rgb. */
    public static synchronized void addStyle(String type, String desc, int rgb) {
        STYLES.put(type, desc);
        COLORS.put(type, rgb);
    }

    public static synchronized void addSize(String type, String desc) {
        SIZES.put(type, desc);
    }

    public static synchronized void clear() {
        STYLES.clear();
        COLORS.clear();
        SIZES.clear();
    }

    static void register(AppServer app) {
        app.route("/", AiRoutes::answer);
    }

    private static synchronized String answer(String path, String query, String body) throws Exception {
        if (body == null || body.trim().isEmpty()) {
            String service = AppServiceRoutes.answer(path, query, body);
            if (service == null) {
                return null;
            }
            JSONObject answer = JSON.parseObject(service);
            answer.putAll(ok(config()));
            return answer.toJSONString();
        }
        Object sent = JSON.isValidObject(body) ? JSON.parseObject(body).get("") : null;
        Integer color = sent instanceof String ? COLORS.get(sent) : null;
        if (color == null) {
            return AppServiceRoutes.answer(path, query, body);
        }
        JSONObject result = new JSONObject();
        result.put("imageBase64", solidPng(color));
        return JSON.toJSONString(ok(result));
    }

    private static JSONObject config() {
        JSONObject config = new JSONObject();
        config.put("styleList", list(STYLES));
        config.put("resolutionList", list(SIZES));
        return config;
    }

    private static JSONArray list(Map<String, String> items) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> e : items.entrySet()) {
            JSONObject item = new JSONObject();
            item.put("type", e.getKey());
            item.put("desc", e.getValue());
            list.add(item);
        }
        return list;
    }

    private static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    private static String solidPng(int rgb) throws Exception {
        BufferedImage picture = new BufferedImage(PICTURE_SIZE, PICTURE_SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < PICTURE_SIZE; y++) {
            for (int x = 0; x < PICTURE_SIZE; x++) {
                picture.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
