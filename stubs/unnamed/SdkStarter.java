// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): its start; there is nothing to start.
package unnamed;

public final class SdkStarter {
    private SdkStarter() {
    }

    public static void start() {
    }
}
