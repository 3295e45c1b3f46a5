package unnamed;

import org.slf4j.Marker;

public interface StringLogFilter {

    boolean isEnabled(String debugName);

    boolean isLogging(String name);

    Marker getMarkerFor(String debugName);

    Marker getMarkerByName(String name);
}
