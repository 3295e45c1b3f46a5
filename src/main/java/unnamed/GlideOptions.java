package unnamed;

import com.bumptech.glide.request.RequestOptions;

/** Glide's request options under the name of its generated API (no Glide annotation processor runs here). */
public final class GlideOptions extends RequestOptions {
}
