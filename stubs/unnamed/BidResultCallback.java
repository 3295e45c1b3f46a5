// Stand-in for the ad SDK's bid result callback (not to be had): only its type is used, as a bid result's detail.
package unnamed;

public interface BidResultCallback {
}
