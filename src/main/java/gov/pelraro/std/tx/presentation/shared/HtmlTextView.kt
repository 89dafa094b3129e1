/*
 * Renders HTML as a vertical stack of text views, one for each HtmlTextParser section. Padded
 * sections are indented, and emails, web addresses and phone numbers become tappable links.
 * setText clears the stack first, while appendText adds below what is already there.
 */
package gov.pelraro.std.tx.presentation.shared

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Log
import android.util.Patterns
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import gov.pelraro.std.tx.R
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class HtmlTextView : LinearLayout {

    /**
     * Decides which phone-number matches become links; the default accepts every match.
     */
    var phoneNumberMatchFilter: Linkify.MatchFilter = Linkify.MatchFilter { _, _, _ -> true }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    fun setText(htmlContent: String, textViewStyle: Int = R.style.Html_Text) {
        this.removeAllViews()
        appendViews(htmlContent, textViewStyle)
    }

    fun appendText(htmlContent: String, textViewStyle: Int = R.style.Html_Text) {
        appendViews(htmlContent, textViewStyle)
    }

    private fun appendViews(htmlContent: String, textViewStyle: Int) {
        val htmlSections = HtmlTextParser.parse(htmlContent)
        htmlSections.forEach {
            addView(getHtmlContentTextView(textViewStyle, it.html, paddingToMargin(it.padding)))
        }
    }


    /**
     * Each 40 px of padding becomes 60 px of margin: 40 gives 60 and 80 gives 120. 30 gives 0,
     * because the division truncates before the multiply.
     */
    private fun paddingToMargin(padding: Int) = padding / INDENT_PX_SIZE * INDENT_MARGIN_SIZE

    private fun getHtmlContentTextView(textViewStyle: Int, htmlContent: String, indentSize: Int = 0): TextView {
        // The style is applied as a theme on a wrapped context, so it sets this view's text
        // appearance.
        val htmlTextView = org.sufficientlysecure.htmltextview.HtmlTextView(ContextThemeWrapper(this.context, textViewStyle))
        htmlTextView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = indentSize
        }
        htmlTextView.setHtml(htmlContent)

        // apply linkify
        try {
            Log.e("REGEXTEST","attempting pattern match...")
            // falls back to the platform phone pattern if the custom pattern cannot be compiled
            val pattern = Pattern.compile("(\\s(\\d{3}[-.]?){2}\\d{4}\\s)", Pattern.CASE_INSENSITIVE)
            // Pattern passes keep the links already made; a mask pass would remove them first
            Linkify.addLinks(htmlTextView, Patterns.EMAIL_ADDRESS, "mailto:")
            Linkify.addLinks(htmlTextView, Patterns.WEB_URL, "http://", arrayOf("https://", "rtsp://", "ftp://"), Linkify.sUrlMatchFilter, null)
            // Links 3, 3 and 4 digits set between whitespace, with an optional dash or dot after
            // each of the first two groups.
            Linkify.addLinks(htmlTextView, pattern, "tel://", null, phoneNumberMatchFilter, null)
        } catch (e: PatternSyntaxException) {
            Log.e("REGEXTEST","pattern match EXCEPTION: ${e.message}")
            Linkify.addLinks(htmlTextView, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
        }
        // Without a link movement method, taps on the added link spans would not be handled.
        htmlTextView.movementMethod = LinkMovementMethod.getInstance()

        return htmlTextView
    }

    companion object {
        private const val INDENT_PX_SIZE = 40
        private const val INDENT_MARGIN_SIZE = 60
    }
}
