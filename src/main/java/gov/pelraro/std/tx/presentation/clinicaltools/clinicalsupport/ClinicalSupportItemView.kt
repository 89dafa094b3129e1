package gov.pelraro.std.tx.presentation.clinicaltools.clinicalsupport

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.service.entities.ClinicalSupport
import gov.pelraro.std.tx.databinding.ViewClinicalSupportItemBinding
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl

/**
 * Custom View that represents a [ClinicalSupport] item view. The view contains this layout:
 * Title
 *      Made visible only if the item is not an accordion and [ClinicalSupport.title] is not empty.
 * Description
 *      Made visible only if [ClinicalSupport.description] is not empty.
 * Phone call button
 *      Made visible only if both [ClinicalSupport.phoneLink] and [ClinicalSupport.phoneLinkLabel]
 *      are not empty.
 * Web link button
 *      Made visible only if both [ClinicalSupport.webLink] and [ClinicalSupport.webLinkLabel]
 *      are not empty.
 * Footer
 *      Made visible only if [ClinicalSupport.footer] is not empty.
 * @see ClinicalSupport
 */
class ClinicalSupportItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    /**
     * Attached to this FrameLayout, so the inflated layout is its only content.
     */
    private val binding: ViewClinicalSupportItemBinding =
        ViewClinicalSupportItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Parts are only ever made visible, never hidden again, so each instance should get setData
     * once.
     */
    fun setData(data: ClinicalSupport) {
        // Show the title only if the item is not configured as an accordion.
        if (!data.isAccordion && data.title.isNotEmpty()) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = data.title
        }
        if (data.description.isNotEmpty()) {
            binding.description.visibility = View.VISIBLE
            binding.description.appendText(data.description, R.style.Contact_SectionItemSubtitle_Big)
        }
        // Both are needed: a label without a number would dial nothing, and a number without a
        // label would show an empty button.
        if (data.phoneLinkLabel.isNotEmpty() && data.phoneLink.isNotEmpty()) {
            binding.phoneCallButton.root.visibility = View.VISIBLE
            binding.phoneCallButton.root.findViewById<TextView>(R.id.description).text = data.phoneLinkLabel
            binding.phoneCallButton.root.setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in; no call is placed
                // without the user.
                val intent = Intent(Intent.ACTION_DIAL)
                // For example, phoneLink "18005551234" gives "tel:18005551234".
                intent.data = Uri.parse("tel:" + data.phoneLink)
                context.startActivity(intent)
            }
        }
        if (data.webLinkLabel.isNotEmpty() && data.webLink.isNotEmpty()) {
            binding.webLinkButton.root.visibility = View.VISIBLE
            binding.webLinkButton.root.findViewById<TextView>(R.id.description).text = data.webLinkLabel
            binding.webLinkButton.root.setOnClickListener {
                data.webLink.openInBrowserAsUrl(context)
            }
        }
        if (data.footer.isNotEmpty()) {
            binding.footer.visibility = View.VISIBLE
            binding.footer.text = data.footer
        }
    }
}
