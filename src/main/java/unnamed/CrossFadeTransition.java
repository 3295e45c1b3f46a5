package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Glide's cross-fade transition under the name the app's image calls use. */
public final class CrossFadeTransition {

    private CrossFadeTransition() {
    }

    public static DrawableTransitionOptions withCrossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
