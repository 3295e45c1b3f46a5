// Stand-in for ByteDance UROI's ad statistics SDK (not to be had): the channel it reports under.
package unnamed;

public final class ChannelHolder {
    public static String channel;

    private ChannelHolder() {
    }
}
