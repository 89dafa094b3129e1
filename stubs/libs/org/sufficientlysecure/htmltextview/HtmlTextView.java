/*
 * Stand-in for the html-textview library (org.sufficientlysecure), which no registry here serves:
 * a TextView that renders HTML with working links, with only the members the app calls.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HtmlTextView extends TextView {

    /** Told of a tapped link instead of the browser opening it. */
    public interface OnClickATagListener {
        void onClick(View widget, @Nullable String href);
    }

    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickATagListener(OnClickATagListener listener) {
        onClickATagListener = listener;
    }

    /** Renders the HTML; each link opens its URL, or goes to the listener when one is set. */
    public void setHtml(@NonNull String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String href = span.getURL();
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(href) {
                @Override
                public void onClick(View widget) {
                    if (onClickATagListener != null) {
                        onClickATagListener.onClick(widget, href);
                    } else {
                        super.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
