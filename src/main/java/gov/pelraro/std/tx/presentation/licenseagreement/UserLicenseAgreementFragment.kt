/*
 * Shows the privacy policy. Every TextView in the container whose tag equals the html_flag string
 * is rendered as HTML and made link-aware. In the last of these views, PRIVACY_POLICY_NUMBER
 * becomes a tappable span that opens the phone dialer. A back-to-top button is shown whenever the
 * scroll view is away from the top, and tapping it scrolls smoothly back up.
 */
package gov.pelraro.std.tx.presentation.licenseagreement

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.FragmentUserLicenseAgreementBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.utils.UIUtils

class UserLicenseAgreementFragment : BaseFragment() {

    private lateinit var binding: FragmentUserLicenseAgreementBinding
    /**
     * The same string is used to find the span's position and to build the tel: URI, so the two
     * always match.
     */
    private val PRIVACY_POLICY_NUMBER = "555-010-0123"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenName = "UserLicense"
        showDarkActionBar(getString(R.string.mobile_privacy_policy), false, true)
        binding = FragmentUserLicenseAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A scrollY of 0 means the view is at the top, which hides the button. Any positive offset
        // shows it.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                binding.backToTop.visibility = View.VISIBLE
            }
            else  {
                binding.backToTop.visibility = View.GONE
            }

        })

        binding.backToTop.setOnClickListener {
            binding.scrollView.smoothScrollTo(0,0)
        }
        // Counts the tagged views processed so far, so the last one can be detected.
        var counter =0
        val rootView = view.findViewById<ViewGroup>(R.id.container)

        val tag = resources.getString(R.string.html_flag)
        // The views come back in the order UIUtils.getViewsByTag returns them, and that order
        // decides which view counts as last.
        val allTagViews = UIUtils.getViewsByTag(rootView, tag)
        for (tagView in allTagViews) {
            counter++
            val textView = tagView as TextView
            // FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices use the single-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                textView.text = Html.fromHtml(textView.text.toString(), Html.FROM_HTML_MODE_COMPACT)
            else
                textView.text = Html.fromHtml(textView.text.toString())
            // This is true only once, on the final view. With three tagged views, counter reaches
            // 3 on the third, and only that view gets the dial span.
            if (counter == allTagViews.size) {
                textView.text.toString().apply {
                    // indexOf finds the first occurrence of the number in the rendered text.
                    val startIndex = this.indexOf(PRIVACY_POLICY_NUMBER)
                    val endIndex = startIndex + 11 //Index of the last character of the phone number.
                    // Without LinkMovementMethod the TextView would not pass taps to a
                    // ClickableSpan.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    // The SPANNABLE buffer lets textView.text be cast to Spannable. The number is 12
                    // characters long, so with startIndex 40 the span runs from 40 up to 52, since
                    // the end passed is endIndex + 1 and is exclusive.
                    textView.setText(this, TextView.BufferType.SPANNABLE)
                    (textView.text as Spannable).setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call.
                            val dialIntent = Intent(Intent.ACTION_DIAL)
                            dialIntent.data =
                                Uri.parse("tel:$PRIVACY_POLICY_NUMBER")
                            startActivity(dialIntent)
                        }
                    }, startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            }else {
                // The other tagged views also get LinkMovementMethod, so links from HTML anchors
                // in them can be tapped.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

    }

}
