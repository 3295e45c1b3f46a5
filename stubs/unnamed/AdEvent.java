// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): one ad event with its properties.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdEvent {
    public final Map<String, Object> properties = new LinkedHashMap<>();
}
