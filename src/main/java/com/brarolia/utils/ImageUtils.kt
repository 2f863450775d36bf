/*
 * Loads images into views and caller-supplied targets through the generated Glide API, starting
 * every Glide request from the application context. Each public method builds one request chain:
 * pick a source (a URL, a resource URI or a Bitmap), set placeholders, size, transforms and
 * transition, then hand the result to an ImageView or a Target. The rounded-corner loaders decode
 * to Bitmap and wrap it in a RoundedBitmapDrawable inside a custom BitmapImageViewTarget. The
 * circle helpers use CircleCrop, while loadCircleColor tints a shape drawable without Glide.
 * Nothing is kept between calls.
 */
package com.brarolia.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import android.support.v7.widget.AppCompatDrawableManager
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.utils.extensions.toPx
import com.brarolia.utils.glide.GlideApp

object ImageUtils {

    private val TAG = ImageUtils::class.java.simpleName

    @JvmStatic
    fun loadDrawable(url: String?, target: Target<Drawable>) {
        // The decoded Drawable goes to the caller's target rather than to a view, so the caller
        // decides how to show it.
        GlideApp.with(BraroliaApp.getAppContext()).asDrawable().load(url).into(target)
    }

    @JvmStatic
    fun loadFoodPreview(url: String, imageView: ImageView) {
        // The same colored food placeholder is shown both while loading and when the load fails.
        GlideApp.with(BraroliaApp.getAppContext()).load(url)
                .placeholder(R.drawable.ic_food_placeholder_colored)
                .error(R.drawable.ic_food_placeholder_colored)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
    }

    fun loadDrawableNoCache(url: String, target: Target<Drawable>) {
        // Both the disk cache and the memory cache are turned off, so every call fetches the url
        // again and picks up a changed image behind the same url.
        GlideApp.with(BraroliaApp.getAppContext()).asDrawable().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).load(url).into(target)
    }

    @JvmStatic
    fun loadSimple(url: String?, imageView: ImageView) {
        // The request is made only when the application context is non-null; otherwise the view
        // keeps its current image.
        BraroliaApp.getAppContext()?.run {
            // SIZE_ORIGINAL decodes at the image's own dimensions instead of downscaling to the
            // view's size.
            GlideApp.with(this)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
        }
    }

    @JvmStatic
    fun loadWithListener(url: String?, imageView: ImageView, listener: RequestListener<Drawable>?) {
        // The optional listener sees success or failure before the view is updated; a null
        // listener adds no callback.
        GlideApp.with(BraroliaApp.getAppContext()).load(url)
                .override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(listener)
                .into(imageView)
    }

    @JvmStatic
    fun loadCircle(url: String?, imageView: ImageView, listener: RequestListener<Drawable>? = null) {
        // CircleCrop runs on the full-size decode, so the circle is cut from the original image.
        GlideApp.with(BraroliaApp.getAppContext()).load(url)
                .transform(CircleCrop())
                .override(Target.SIZE_ORIGINAL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(listener)
                .into(imageView)
    }

    @JvmStatic
    fun loadAvatarDrawer(url: String?, imageView: ImageView) {
        // The image is decoded at 72 dp square in pixels, e.g. 216 by 216 at density 3, then
        // cropped to a circle. The profile placeholder covers both a failed load and a null url.
        GlideApp.with(BraroliaApp.getAppContext())
                .load(url)
                .error(R.drawable.ic_profile_placeholder)
                .fallback(R.drawable.ic_profile_placeholder)
                .override(72.toPx(), 72.toPx())
                .transform(CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
    }

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun loadAvatarProfile(url: String?, imageView: ImageView, listener: RequestListener<Drawable>? = null) {
        // mutate() gives this drawable its own state, so the color filter below does not tint
        // other drawables loaded from the same resource.
        var drawable = ContextCompat.getDrawable(BraroliaApp.getAppContext() as Context, R.drawable.ic_profile_placeholder_colored)?.mutate()
        drawable?.let {
            // SRC_IN keeps the placeholder's shape and paints it in colorPrimary; if the lookup
            // returned null, error and fallback are null as well.
            it.colorFilter = AppCompatDrawableManager.getPorterDuffColorFilter(ContextCompat.getColor(BraroliaApp.getAppContext() as Context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
        }
        GlideApp.with(BraroliaApp.getAppContext())
                .load(url)
                .error(drawable)
                .fallback(drawable)
                .override(72.toPx(), 72.toPx())
                .transform(CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(listener)
                .into(imageView)
    }

    @JvmStatic
    fun loadRoundedCorners(url: String?, imageView: ImageView) {

        // The request decodes to a Bitmap because RoundedBitmapDrawableFactory needs one. The
        // overridden setResource puts the rounded wrapper on the view instead of the raw bitmap.
        GlideApp.with(BraroliaApp.getAppContext())
                .asBitmap()
                .load(url)
                .override(Target.SIZE_ORIGINAL)
                .into(object : BitmapImageViewTarget(imageView) {
                    override fun setResource(resource: Bitmap?) {
                        val res = ResUtils.getRes()!!
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(res, resource)
                        // 6 dp is converted and then truncated to whole pixels, e.g. at density
                        // 2.625 it gives 15.75, so the radius is 15f.
                        circularBitmapDrawable.cornerRadius = ViewUtils.convertDpToPx(6f).toInt().toFloat()
                        imageView.setImageDrawable(circularBitmapDrawable)
                    }

                })
    }

    @JvmStatic
    fun loadCard(url: String?, imageView: ImageView) {

        // person_card is shown while loading, on failure and when url is null.
        GlideApp.with(BraroliaApp.getAppContext())
                .load(url)
                .placeholder(R.drawable.person_card)
                .error(R.drawable.person_card)
                .fallback(R.drawable.person_card)
                .override(Target.SIZE_ORIGINAL)
                .into(imageView)
    }

    @JvmStatic
    fun loadRoundedCorners(drawableId: Int, imageView: ImageView) {

        // The resource id becomes an android.resource URI, so it goes through the same Bitmap path
        // and rounded target as the url overload.
        GlideApp.with(BraroliaApp.getAppContext())
                .asBitmap()
                .load(getUriToDrawable(drawableId))
                .override(Target.SIZE_ORIGINAL)
                .into(object : BitmapImageViewTarget(imageView) {
                    override fun setResource(resource: Bitmap?) {
                        val res = ResUtils.getRes()!!
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(res, resource)
                        circularBitmapDrawable.cornerRadius = ViewUtils.convertDpToPx(6f).toInt().toFloat()
                        imageView.setImageDrawable(circularBitmapDrawable)
                    }

                })
    }

    @JvmStatic
    fun loadCenterWithRoundedCorners(url: String?, imageView: ImageView){
        // With no override the bitmap is sized to the view, and centerCrop fills that size before
        // the corners are rounded.
        GlideApp.with(BraroliaApp.getAppContext())
                .asBitmap()
                .load(url)
                .centerCrop()
                .into(object : BitmapImageViewTarget(imageView) {
                    override fun setResource(resource: Bitmap?) {
                        val res = ResUtils.getRes()!!
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(res, resource)
                        circularBitmapDrawable.cornerRadius = ViewUtils.convertDpToPx(6f).toInt().toFloat()
                        imageView.setImageDrawable(circularBitmapDrawable)
                    }

                })
    }

    private fun getUriToDrawable(drawableId: Int): Uri {
        val uri = (("android.resource://"
                + ResUtils.getRes()!!.getResourcePackageName(drawableId)
                + '/'.toString() + ResUtils.getRes()!!.getResourceTypeName(drawableId)
                + '/'.toString() + ResUtils.getRes()!!.getResourceEntryName(drawableId)))
        return Uri.parse(uri)
    }

    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun loadCircleColor(hexColor: Int, imageView: ImageView) {
        // The oval shape is tinted directly with the given color int via SRC_IN and is set on the
        // view right away.
        val drawable = ResUtils.getDrawable(R.drawable.oval_shape)!!
        drawable.colorFilter = AppCompatDrawableManager.getPorterDuffColorFilter(hexColor, PorterDuff.Mode.SRC_IN)
        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    fun loadRes(resId: Int, imageView: ImageView?) {
        // A null view makes the call a no-op.
        if (imageView == null)
            return
        imageView.setImageResource(resId)
    }
}
