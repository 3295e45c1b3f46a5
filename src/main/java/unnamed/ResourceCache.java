package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import com.bumptech.glide.request.transition.Transition;

/** A Glide transition that plays the animation its {@link Factory} builds on the target view. */
public class ResourceCache<R> implements Transition<R> {

    public interface Factory {
        Animation build(Context context);
    }

    private final Factory factory;

    public ResourceCache(Factory factory) {
        this.factory = factory;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(factory.build(view.getContext()));
        }
        return false;
    }
}
