package unnamed

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

// The names the pages give Glide's transformations.
typealias CenterCropTransform = CenterCrop
typealias RoundedCornersTransform = RoundedCorners
