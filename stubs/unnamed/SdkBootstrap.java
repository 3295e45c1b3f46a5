// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): its start-up step; there is nothing to set up.
package unnamed;

public final class SdkBootstrap {
    private SdkBootstrap() {
    }

    public static void init() {
    }
}
