/*
 * Fills one clinical-support item layout from a SexualHistoryTopic, showing the title, description
 * and guideline link only when their fields have content. The binding is inflated and attached
 * once at construction, and setData then reveals the parts that apply; it only ever sets views to
 * visible, so anything it skips keeps the visibility its layout gives it.
 */
package gov.pelraro.std.tx.presentation.sexualhistory

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.SexualHistoryTopic
import gov.pelraro.std.tx.databinding.ViewClinicalSupportItemBinding
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl

@SuppressLint("Instantiatable")
class SexualHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var binding: ViewClinicalSupportItemBinding

    init {
        binding = ViewClinicalSupportItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: SexualHistoryTopic) {
        // Title
        if (!data.isAccordion && !data.title.isNullOrEmpty()) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = data.title
        }
        // Description
        if (data.description.isNotEmpty()) {
            binding.description.visibility = View.VISIBLE
            binding.description.appendText(data.description, R.style.Contact_SectionItemSubtitle_Big)
        }
        // External web link
        if (!data.guidelineLinkDescription.isNullOrEmpty() && data.guidelineLink.isNotEmpty()) {
            binding.webLinkButton.root.visibility = View.VISIBLE
            binding.webLinkButton.description.text = data.guidelineLinkDescription
            // A tap opens guidelineLink through the shared openInBrowserAsUrl extension, using
            // this view's context.
            binding.webLinkButton.root.setOnClickListener {
                data.guidelineLink.openInBrowserAsUrl(context)
            }
        }
    }
}
