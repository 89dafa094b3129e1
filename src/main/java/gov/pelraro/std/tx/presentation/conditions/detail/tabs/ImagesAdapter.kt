/*
 * Lists condition images in a RecyclerView. load replaces the whole list and redraws every row,
 * each row loads its image over https through Glide, and tapping a row passes its Image to
 * onImageSelected.
 */
package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gov.pelraro.std.tx.data.service.entities.Image
import gov.pelraro.std.tx.databinding.ItemConditionSegmentImageBinding

/**
 * RecyclerView Adapter for images
 */
class ImagesAdapter(val onImageSelected: (Image) -> Unit) : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {
    private var images: List<Image> = emptyList()
    /**
     * Each onCreateViewHolder call overwrites this field, so it holds only the last inflated row;
     * bind therefore re-binds from the holder's own itemView.
     */
    private lateinit var binding: ItemConditionSegmentImageBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        binding = ItemConditionSegmentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ImageViewHolder(binding.root)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) = holder.bind(images[position])

    fun load(images: List<Image>) {
        this.images = images
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(image: Image) {
            // Uses the same http-to-https rewrite as the full-screen viewer, so the list and the
            // detail screen load the same address.
            Glide.with(itemView.context)
                    .load(image.url.replace("http:", "https:"))
                    .into(ItemConditionSegmentImageBinding.bind(itemView).conditionImage)
            itemView.setOnClickListener { onImageSelected(image) }
        }
    }
}
