package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/** JSON helpers over fastjson; malformed input gives null. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static Map<String, Object> parseMap(String json) {
        try {
            return JSON.parseObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        try {
            return JSON.toJSONString(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
