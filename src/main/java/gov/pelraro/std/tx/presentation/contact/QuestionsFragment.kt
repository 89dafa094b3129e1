/*
 * Shows the questions screen with two actions: one opens a fixed web address in a browser, and the
 * other dials a phone number taken from resources. Setup follows the same order as the other
 * contact screens. onViewCreated labels both rows and attaches their listeners once the binding
 * exists.
 */
package gov.pelraro.std.tx.presentation.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.FragmentQuestionsBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.openInBrowserAsUrl

class QuestionsFragment : BaseFragment() {
    private lateinit var binding: FragmentQuestionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenName = "Questions"
        val title = getString(R.string.questions_and_comments)
        showDarkActionBar(title)
        binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActions()
    }

    private fun setUpActions() {
        binding.visitWebsite.description.setText(R.string.visit_website)
        // The click hands a literal address and the fragment's context to openInBrowserAsUrl.
        binding.visitWebsite.root.setOnClickListener {
            "https://www.pelraro.gov/cdc-info/ask-cdc.html".openInBrowserAsUrl(context!!)
        }

        binding.callNow.description.setText(R.string.call_now)
        binding.callNow.root.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed. The tel: prefix turns the resource string into a dial
            // URI.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:" + getString(R.string.cdc_info_number))
            startActivity(dialIntent)
        }
    }

}
