package com.telravik.tool.image.transformation

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

/** Crops a picture to a circle with a border of the given colour and width (px). */
class CircleCrop(borderColor: Int, borderWidth: Int) : CropCircleWithBorderTransformation(borderWidth, borderColor)
