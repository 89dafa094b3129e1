/*
 * Shows the about screen. onCreateView sets the screen name and a dark action bar title, then
 * inflates the binding that the later methods read. onViewCreated ties a back-to-top button to the
 * scroll position and then rewrites tagged text views from their HTML markup.
 */
package gov.pelraro.std.tx.presentation.about

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.FragmentAboutBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.utils.UIUtils

class AboutFragment : BaseFragment() {
    private lateinit var binding: FragmentAboutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        screenName = "About"

        val title = getString(R.string.about_the_app)
        showDarkActionBar(title)

        binding = FragmentAboutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The back-to-top button is visible only while the view is scrolled down; a scrollY of 0
        // hides it again, so reaching the top by any means, including the button, removes it.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0)
            {
                binding.backToTop.visibility = View.VISIBLE
            }
            else
            {
                binding.backToTop.visibility = View.GONE
            }
        })

        binding.backToTop.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0)
        }

        renderHtml(view)
    }

    private fun renderHtml(view: View)
    {
        // Collects the views under R.id.container that UIUtils.getViewsByTag matches against the
        // html_flag string.
        val views = UIUtils.getViewsByTag(view.findViewById(R.id.container), resources.getString(R.string.html_flag))

        views.forEach {
            // Every matched view must be a TextView, because any other view type makes this cast
            // throw.
            val htmlView = it as TextView

            // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older versions use the
            // single-argument overload instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                // The markup is read from the view's current text, so the result depends on the
                // layout text still being raw HTML when this runs.
                htmlView.text = Html.fromHtml(htmlView.text.toString(), Html.FROM_HTML_MODE_COMPACT)
            }
            else
            {
                htmlView.text = Html.fromHtml(htmlView.text.toString())
            }
        }
    }
}
