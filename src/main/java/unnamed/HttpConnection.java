package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    int STATE_ON = 1;
    int STATE_OFF = 0;

    Map<String, List<String>> getResponseHeaders();

    void addHeader(String key, String value);

    void execute() throws IOException;

    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;

    String getResponseHeaderField(String key);

    void disconnect();

    Map<String, List<String>> getRequestHeaders();

    boolean setRequestMethod(String method) throws ProtocolException;

    boolean setContentLength(String key, long value);
}
