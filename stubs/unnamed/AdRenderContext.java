// Stand-in for the ad SDK's native-ad data handed to a render (not to be had); no ad is loaded here, so it holds nothing.
package unnamed;

public class AdRenderContext {
}
