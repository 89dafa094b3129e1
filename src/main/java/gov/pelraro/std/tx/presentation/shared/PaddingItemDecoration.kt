package gov.pelraro.std.tx.presentation.shared

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads every row of a list on both sides by the given number of pixels.
 */
class PaddingItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = padding
        outRect.right = padding
    }
}
