package com.cynorel.kotlin.frame.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cynorel.kotlin.frame.utils.BlurTransformation

/**
 * 图片加载的扩展方法 (Glide). A model is what Glide loads: an address, a resource id, a file or
 * bytes. A placeholder of 0 means none; it is also shown when the load fails.
 */

private fun ImageView.request(model: Any?, placeholder: Int): RequestBuilder<Drawable> {
    var builder = Glide.with(context).load(model)
    if (placeholder != 0) builder = builder.placeholder(placeholder).error(placeholder)
    return builder
}

private fun Context.px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun ImageView.loadImage(url: Any?, placeholder: Int = 0) {
    request(url, placeholder).into(this)
}

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, url: Any?, placeholder: Int = 0) {
    imageView.loadImage(url, placeholder)
}

fun ImageView.loadImageWithHolder(url: Any?, holderResId: Int) {
    request(url, holderResId).into(this)
}

@JvmName("loadImageWithHolderInto")
fun loadImageWithHolder(imageView: ImageView, url: Any?, placeholder: Int) {
    imageView.loadImageWithHolder(url, placeholder)
}

fun ImageView.loadCircleImage(url: Any?, placeholder: Int = 0) {
    request(url, placeholder).transform(CircleCrop()).into(this)
}

@JvmName("loadCircleImageInto")
fun loadCircleImage(imageView: ImageView, url: Any?, placeholder: Int = 0) {
    imageView.loadCircleImage(url, placeholder)
}

/** Corners rounded by roundSize dp. */
fun ImageView.loadRoundImage(url: Any?, roundSize: Int = 8, holdImageResId: Int = 0) {
    request(url, holdImageResId).transform(CenterCrop(), RoundedCorners(context.px(roundSize.toFloat()).coerceAtLeast(1))).into(this)
}

fun ImageView.loadRoundImage(url: Any?, default: Int) {
    loadRoundImage(url, 8, default)
}

@JvmName("loadRoundImageInto")
fun loadRoundImage(imageView: ImageView, url: Any?, roundSize: Int, holdImageResId: Int) {
    imageView.loadRoundImage(url, roundSize, holdImageResId)
}

/** A resource, with round corners. */
fun loadRoundImage(imageView: ImageView, resId: Int) {
    imageView.loadRoundImage(resId, 8, 0)
}

/** Each corner rounded by its own radius in dp. */
fun ImageView.loadLeftTopRightTopRoundImage(context: Context?, url: Any?, placeholder: Drawable?,
                                            leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
    val ctx = context ?: this.context
    var builder = Glide.with(ctx).load(url)
    if (placeholder != null) builder = builder.placeholder(placeholder).error(placeholder)
    builder.transform(CenterCrop(), GranularRoundedCorners(ctx.px(leftTop).toFloat(), ctx.px(rightTop).toFloat(),
            ctx.px(rightBottom).toFloat(), ctx.px(leftBottom).toFloat())).into(this)
}

/** The two top corners rounded by radius dp. */
fun loadLeftTopRightTopRoundImage(imageView: ImageView, context: Context?, url: Any?, radius: Float) {
    imageView.loadLeftTopRightTopRoundImage(context, url, null, radius, radius, 0f, 0f)
}

fun ImageView.loadBase64(bytes: ByteArray?, width: Int = 0, height: Int = 0, placeholder: Int = 0) {
    var builder = request(bytes, placeholder)
    if (width > 0 && height > 0) builder = builder.override(width, height)
    builder.into(this)
}

@JvmName("loadBase64Into")
fun loadBase64(imageView: ImageView, bytes: ByteArray?, width: Int, height: Int, placeholder: Int) {
    imageView.loadBase64(bytes, width, height, placeholder)
}

/** A poster, cut to fill the view. */
fun loadVideoMoviePosterImage(imageView: ImageView, url: Any?, placeholder: Int) {
    imageView.request(url, placeholder).transform(CenterCrop()).into(imageView)
}

/** A poster of the cloud cinema lists, cut to fill the view with slightly round corners. */
fun ImageView.loadYunSelectImage(url: Any?, placeholder: Int) {
    request(url, placeholder).transform(CenterCrop(), RoundedCorners(context.px(4f))).into(this)
}

/** A blurred picture behind a banner's head. */
fun ImageView.loadImageWithBlurHead(url: Any?, placeholder: Int) {
    request(url, placeholder).transform(BlurTransformation(25, 6)).into(this)
}

/** A blurred picture behind a cloud cinema item. */
fun ImageView.loadImageWithBlurYun(url: Any?, placeholder: Int) {
    request(url, placeholder).transform(CenterCrop(), BlurTransformation(25, 6)).into(this)
}
