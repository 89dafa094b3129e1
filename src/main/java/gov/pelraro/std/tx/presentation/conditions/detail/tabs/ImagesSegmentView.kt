/*
 * Shows a condition's images in a three-column grid, or a no-content message when the list is
 * empty. The layout is inflated into the view once, at construction. Each setImages call stores
 * the caller's callback and builds a new adapter, and that adapter sends taps through the stored
 * callback.
 */
package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import gov.pelraro.std.tx.data.service.entities.Image
import gov.pelraro.std.tx.databinding.ViewConditionImagesSegmentBinding

class ImagesSegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the callback from the latest setImages call. While it is null, taps are ignored.
     */
    private var onImageSelected: ((Image) -> Unit)? = null
    private var binding: ViewConditionImagesSegmentBinding

    init {
        binding = ViewConditionImagesSegmentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setImages(images: List<Image>, onImageSelected: (Image) -> Unit) {
        this.onImageSelected = onImageSelected

        when {
            images.isEmpty() -> {
                binding.noContentMessage.visibility = View.VISIBLE
                binding.imagesList.visibility = GONE
            }
            else -> {

                // The adapter calls the private forwarder instead of the callback, so taps always
                // reach whichever callback is stored in the field.
                val imagesAdapter = ImagesAdapter(this::onImageSelected)

                binding.imagesList.layoutManager = GridLayoutManager(context, 3)
                binding.imagesList.adapter = imagesAdapter

                imagesAdapter.load(images)
            }
        }
    }

    private fun onImageSelected(image: Image) {
        this.onImageSelected?.invoke(image)
    }
}
