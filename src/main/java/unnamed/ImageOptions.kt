package unnamed

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

// The names the pages give Glide's request options and transformations.
typealias ImageOptions = RequestOptions
typealias ImageRequestOptions = RequestOptions
typealias CenterCropTransform = CenterCrop
typealias RoundedCornersTransform = RoundedCorners
typealias RoundedCornersTransform2 = RoundedCornersTransformation
