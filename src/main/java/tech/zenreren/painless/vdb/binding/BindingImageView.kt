/*
 * Data-binding adapters that let layout XML put images into an ImageView. The image can be a ready
 * bitmap, a drawable resource, a colour tint, or any source handed to Coil's shared image loader
 * with an optional placeholder, crossfade and circle or rounded-corner cropping. Each adapter runs
 * on its own whenever its bound attribute changes.
 */
package tech.zenreren.painless.vdb.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.dylanc.longan.dp
import com.dylanc.longan.getCompatColor

/**
 * 加载 bitmap
 *
 * @param bitmap
 */
@BindingAdapter("loadBitmap")
fun ImageView.loadBitmap(bitmap: Bitmap?) {
    this.setImageBitmap(bitmap)
}

/**
 * 加载图片
 *
 * @param url
 * @param placeholder
 * @param roundRadius
 * @param isCircle
 */
@BindingAdapter(
    value = ["imgUrl", "placeholder", "roundRadius", "isCircle"],
    requireAll = false,
)
fun ImageView.loadImg(
    url: Any?,
    placeholder: Drawable? = null,
    roundRadius: Int = 0,
    isCircle: Boolean = false,
) {
    // A null source returns without building a request, so whatever the view already shows stays
    // in place.
    url?.run {
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(this)
            .target(this@loadImg)
            .apply {
                crossfade(true)
                placeholder(placeholder)
                if (isCircle) transformations(CircleCropTransformation())
                // The radius is read in dp and converted to pixels, so 8 becomes 8 dp worth of
                // pixels at the screen's density.
                if (roundRadius > 0) transformations(RoundedCornersTransformation(roundRadius.dp))
            }
            .build()
        // The request is enqueued and runs asynchronously, and the result lands in this view
        // through the target set above.
        loader.enqueue(request)
    }
}

/**
 * 加载资源文件
 *
 * @param resId
 */
@BindingAdapter("setImageRes")
fun ImageView.setImageRes(@DrawableRes resId: Int) {
    this.setImageResource(resId)
}

@BindingAdapter("setTint")
fun ImageView.setTint(@ColorRes color: Int) {
    // The colour resource is resolved to a colour value first, because setColorFilter takes a
    // colour value, not a resource id.
    this.setColorFilter(getCompatColor(color))
}
