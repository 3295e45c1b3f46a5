package unnamed;

import com.quavafen.template.StringDecoder;

public interface Constants2 {
    String KEY = StringDecoder.decode("");

}
