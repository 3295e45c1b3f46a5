// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): its server can't be reached, so an event
// handed to it is only written to the log.
package unnamed;

import android.util.Log;

public final class UroiReporter {

    private UroiReporter() {
    }

    public static void report(UroiEvent event) {
        Log.i("UroiReporter", event.operate + " " + event.adn + " " + event.adId + " " + event.price);
    }
}
