package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads a rules file; null when the text is not a rules file.
 */
public class RomConfigParser {

    public RomConfig parse(String json) {
        try {
            return new Gson().fromJson(json, RomConfig.class);
        } catch (JsonParseException e) {
            LogUtils.w("RomConfigParser", "bad rom config: " + e.getMessage());
            return null;
        }
    }
}
