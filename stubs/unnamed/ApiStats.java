// Stand-in for the ad SDK's request statistics (not to be had): it counts the requests of each kind it is told of.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiStats {

    private static final Map<Integer, Integer> COUNTS = new ConcurrentHashMap<>();

    private ApiStats() {
    }

    public static void record(int kind) {
        COUNTS.merge(kind, 1, Integer::sum);
    }
}
