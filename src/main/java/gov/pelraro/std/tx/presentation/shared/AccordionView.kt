/*
 * A collapsible section with a tappable title header and a content area, built from one of two
 * layouts chosen by invert. The init block binds shared references to the title, content, html
 * content, root and, in the inverted layout only, an upper area, then applies any XML attributes;
 * every later method works only through those references. Tapping the title toggles the content
 * between visible and gone and swaps the arrow icon, and expanding also reports the title and a
 * timestamp through updateScreenName. Callers fill the body with addCustomView or
 * addCustomViewInverted, and removeCustomViews clears the root area.
 */
package gov.pelraro.std.tx.presentation.shared

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.ViewAccordionBinding
import gov.pelraro.std.tx.databinding.ViewAccordionInvertedBinding

class AccordionView @JvmOverloads constructor(
    context: Context,
    val updateScreenName: (String, Long) -> Unit,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    invert: Boolean = false
) : FrameLayout(context, attrs, defStyle) {

    /**
     * True while the content is meant to be hidden; the tap handler reads it to choose expand or
     * collapse and then flips it.
     */
    private var collapsed = true
    private var titleRef: TextView
    private var contentRef: LinearLayout
    private var htmlContentRef: HtmlTextView
    private var layoutRootRef: ViewGroup
    /**
     * Null unless the inverted layout was inflated, so calls that use it do nothing in the default
     * layout.
     */
    private var layoutUpperRef: ViewGroup? = null

    /**
     * Only the binding for the chosen layout is ever initialised; reading the other throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var invertedBinding: ViewAccordionInvertedBinding
    private lateinit var binding: ViewAccordionBinding

    init {

        val array: TypedArray

        if (invert) {
            invertedBinding = ViewAccordionInvertedBinding.inflate(LayoutInflater.from(context), this, true)

            titleRef = invertedBinding.title
            contentRef = invertedBinding.content
            htmlContentRef = invertedBinding.htmlContent
            layoutRootRef = invertedBinding.layoutRoot
            layoutUpperRef = invertedBinding.layoutUpper

            array = context.obtainStyledAttributes(attrs, R.styleable.AccordionView)

            val htmlContent = array.getString(R.styleable.AccordionView_accordionHtml)
            if (htmlContent != null) {
                setHtmlContent(htmlContent)
            }

            val layoutContent = array.getInt(R.styleable.AccordionView_accordionContentLayout, 0)
            if (layoutContent > 0) {
                // The extra layout goes into the upper area here, unlike the default branch, which
                // inflates into the root.
                View.inflate(context, layoutContent, layoutUpperRef)
            }
            val layoutContentRoot = array.getInt(R.styleable.AccordionView_accordionContentRootLayout, 0)
            if (layoutContentRoot > 0) {
                View.inflate(context, layoutContentRoot, layoutRootRef)
            }
        } else {
            binding = ViewAccordionBinding.inflate(LayoutInflater.from(context), this, true)

            titleRef = binding.title
            contentRef = binding.content
            htmlContentRef = binding.htmlContent
            layoutRootRef = binding.layoutRoot

            // Reads the same attributes as the inverted branch; the root layout attribute and the
            // upper layout are not used here.
            array = context.obtainStyledAttributes(attrs, R.styleable.AccordionView)

            val htmlContent = array.getString(R.styleable.AccordionView_accordionHtml)
            if (htmlContent != null) {
                setHtmlContent(htmlContent)
            }

            val layoutContent = array.getInt(R.styleable.AccordionView_accordionContentLayout, 0)
            if (layoutContent > 0) {
                setCustomLayoutContent(layoutContent)
            }
        }

        // Read after either branch so that both layouts share it; a missing attribute sets null,
        // which leaves the header empty until setTitle is called.
        val title = array.getString(R.styleable.AccordionView_accordionTitle)
        titleRef.text = title
        // recycle hands the TypedArray back to the framework, so it has to come after the last
        // read.
        array.recycle()

        // The action runs against the old state and only then is the flag flipped. For example,
        // starting collapsed, the first tap expands and sets collapsed to false, and the second
        // tap collapses.
        titleRef.setOnClickListener {
            when (collapsed) {
                true -> expand()
                false -> collapse()
            }
            collapsed = !collapsed
        }
    }

    private fun expand() {
        // Reported on every expansion but not on collapse, with wall-clock milliseconds.
        updateScreenName(titleRef.text.toString(), System.currentTimeMillis())

        contentRef.visibility = View.VISIBLE
        titleRef.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0)
    }

    private fun collapse() {
        contentRef.visibility = View.GONE
        titleRef.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0)
    }

    /**
     * Pins the content open by removing the arrow and replacing the tap listener with one that
     * does nothing, so collapsed no longer changes.
     */
    fun disableCollapse() {
        contentRef.visibility = View.VISIBLE
        titleRef.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        titleRef.setOnClickListener { }
    }

    fun hideTitle() {
        titleRef.visibility = View.GONE
        // Content is forced visible so that a headerless section cannot stay hidden with no way to
        // open it.
        contentRef.visibility = View.VISIBLE
    }

    fun setTitle(text: String) {
        titleRef.text = text
        // With an empty title there is nothing to tap, so the header is hidden and the content is
        // shown instead. A title shows the header again, which a reused view may have hidden.
        if (text.isEmpty())
            hideTitle()
        else
            titleRef.visibility = View.VISIBLE
    }

    fun setHtmlContent(html: String) {
        htmlContentRef.appendText(html)
        htmlContentRef.visibility = View.VISIBLE
    }

    private fun setCustomLayoutContent(layoutId: Int) {
        inflate(context, layoutId, layoutRootRef)
    }

    /**
     * Only an explicit true clears the content's margins; false and null leave them as they are.
     * The cast throws ClassCastException if the content does not sit in a LinearLayout.
     */
    fun addCustomView(view: View, overrideMargin: Boolean? = false) {
        layoutRootRef.addView(view)
        if (overrideMargin == true) {
            val layoutParams = contentRef.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            contentRef.layoutParams = layoutParams
        }
    }

    /** Removes the views that addCustomView put in, so a reused view can take another item's. */
    fun removeCustomViews() {
        layoutRootRef.removeAllViews()
    }

    fun addCustomViewInverted(lowerView: View, upperView: View, overrideMargin: Boolean? = false) {

        // Each view is first detached from any current parent, because addView throws
        // IllegalStateException for a view that already has one.
        lowerView.parent?.let{
            (it as ViewGroup).removeView(lowerView)
        }

        upperView.parent?.let{
            (it as ViewGroup).removeView(upperView)
        }

        layoutRootRef.addView(lowerView)
        // In the default layout layoutUpperRef is null, so the upper view ends up detached but not
        // shown.
        layoutUpperRef?.addView(upperView)

        if (overrideMargin == true) {
            val layoutParams = contentRef.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            contentRef.layoutParams = layoutParams
        }
    }
}
