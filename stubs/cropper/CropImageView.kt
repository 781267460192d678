package cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Stands in for an image-cropper library view (none served has these calls): shows a bitmap with a
 * centred crop frame of a fixed aspect ratio, rotates it, and crops it.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var bitmap: Bitmap? = null
        private set
    private var ratioX = 1
    private var ratioY = 1
    private val framePaint = Paint().apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 4f }

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        invalidate()
    }

    fun setAspectRatio(x: Int, y: Int) {
        ratioX = x
        ratioY = y
        invalidate()
    }

    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(degrees.toFloat()) }, true))
    }

    /** The frame in image pixels: the largest rectangle of the ratio, centred in the image. */
    fun cropRect(): Rect? {
        val source = bitmap ?: return null
        var w = source.width
        var h = w * ratioY / ratioX
        if (h > source.height) {
            h = source.height
            w = h * ratioX / ratioY
        }
        val left = (source.width - w) / 2
        val top = (source.height - h) / 2
        return Rect(left, top, left + w, top + h)
    }

    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        val r = cropRect() ?: return null
        return Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height())
    }

    override fun onDraw(canvas: Canvas) {
        val source = bitmap ?: return
        val scale = minOf(width.toFloat() / source.width, height.toFloat() / source.height)
        val dx = (width - source.width * scale) / 2
        val dy = (height - source.height * scale) / 2
        canvas.drawBitmap(source, null, RectF(dx, dy, dx + source.width * scale, dy + source.height * scale), null)
        cropRect()?.let {
            canvas.drawRect(dx + it.left * scale, dy + it.top * scale, dx + it.right * scale, dy + it.bottom * scale, framePaint)
        }
    }
}
