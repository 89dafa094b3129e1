/*
 * A width-fitted image view: each time layout sets its frame, it rebuilds the image matrix from
 * the new width.
 */
package gov.pelraro.std.tx.presentation.shared

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales its image to fill the view's width and crops what overflows at the bottom.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        drawable?.let {
            if (it.intrinsicWidth > 0) {
                // For example, a 300 px view and a 100×200 drawable give scale 3, drawn 300×600
                // from the top. Drawables without a positive width keep the old matrix.
                val scale = (r - l).toFloat() / it.intrinsicWidth
                imageMatrix = Matrix().apply { setScale(scale, scale) }
            }
        }
        return super.setFrame(l, t, r, b)
    }
}
