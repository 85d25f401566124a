/*
 * Provides one app-wide Glide request manager for loading remote and resource images into views,
 * plus a width-fitting path. That path downloads the file on a worker thread, rescales the bitmap
 * to the content width, then posts the bitmap and new heights to the view. The load overloads
 * differ in memory-cache use, placeholder, listener, and whether the result goes into a view or is
 * only submitted.
 */
package com.welvara.cuv.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.utils.extension.setSize

class ImageUtils {
    companion object {
        /**
         * Created on first use of the companion, so CPOApplication.instance must already exist by
         * then; bound to the application context, so requests are not tied to any activity's
         * lifecycle.
         */
        private val glide = Glide.with(CPOApplication.instance.applicationContext)
        /**
         * Scales each axis on its own and takes height before width; for a 200x100 bitmap, height
         * 50 and width 100 give scale 0.5 on both axes.
         */
        private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
            val width = bm.width
            val height = bm.height
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            val resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false
            )
            return resizedBitmap
        }

        fun fitImageToContainerWidth(url: String, holderResId: Int, imageView: ImageView, container: View, contentWidth: Int, contentHeight: Int) {
            val thread = Thread {

                try {
                    val future = glide
                        .asFile()
                        .skipMemoryCache(true)
                        .placeholder(holderResId)
                        .load(url)
                        .submit()
                    // future.get() blocks this worker thread until the file is on disk; anything
                    // that is not a BitmapDrawable throws and ends in the catch below.
                    val bitmapDrawable = Drawable.createFromPath(future.get().path) as BitmapDrawable
                    var b = bitmapDrawable.bitmap
                                val width = b.width
                    val height = b.height
                    // Stays 0 when the image already has the content width, so no resize happens below
                    var resizedHeight = 0

                    // Both sides change by the same pixel amount, not the same ratio: 800x600 with
                    // contentWidth 400 gives diff 400, so the new size is 400x200.
                    if (width > contentWidth) {
                        val diff = width - contentWidth
                        resizedHeight = height - diff
                        val newWidth = width - diff
                        b = getResizedBitmap(b, resizedHeight, newWidth)
                    } else if (width < contentWidth) {
                        // For example, 300x200 with contentWidth 400 gives diff 100, so the new
                        // size is 400x300.
                        val diff = contentWidth - width
                        resizedHeight = height + diff
                        val newWidth = width + diff
                        b = getResizedBitmap(b, resizedHeight, newWidth)
                    }
                    val finalHeight = resizedHeight
                    val finalBitmap = b
                    // Views are only touched on the thread that posts run on, not on the worker.
                    imageView.post {
                        // Heights change only for a positive result below contentHeight; a 400x200
                        // result with contentHeight 500 sets both views to 200, while the bitmap
                        // is always set.
                        if (finalHeight in 1 until contentHeight) {
                            container.setSize(height = finalHeight)
                            imageView.setSize(height = finalHeight)
                        }
                        imageView.setImageBitmap(finalBitmap)
                    }
                }
                catch (e: Exception){
                    // Failures are ignored; the image is simply left as it was
                }
            }
            // The download and decode run on the thread; view updates are posted to the main thread.
            thread.start()
        }

        /**
         * Uses the memory cache; the disk cache keeps only the fetched source data.
         */
        fun load(url: String, holderResId: Int, imageView: ImageView) {
            glide
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(holderResId)
                .into(imageView)
        }

        /**
         * Skips the memory cache, so each call decodes again; the listener sees success or
         * failure.
         */
        fun load(url: String, holderResId: Int, imageView: ImageView, listener: RequestListener<Drawable>) {
            glide
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(holderResId)
                .listener(listener)
                .into(imageView)
        }

        /**
         * With no target, the request future is dropped, so the result reaches only the listener.
         */
        fun load(url: String, holderResId: Int, listener: RequestListener<Drawable>) {
            glide
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(holderResId)
                .listener(listener)
                .submit()
        }
        /**
         * Has no placeholder, so the view keeps its current content until the load finishes.
         */
        fun load(url: String, imageView: ImageView) {
            glide
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView)
        }

        /**
         * Uses Glide's default caching for the resource.
         */
        fun loadLocal(@DrawableRes resId: Int, imageView: ImageView) {
            glide
                .load(resId)
                .into(imageView)
        }
    }
}
