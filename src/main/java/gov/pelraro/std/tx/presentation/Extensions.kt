/*
 * Top-level helpers for analytics, view inflation, keyboard hiding and opening links.
 * sendAnalytics writes the event name and optional page and link details into the
 * ApplicationController.staticContextData map, then passes it to MobileCore.trackState.
 * openInBrowserAsUrl reports a link click through sendAnalytics before starting a view intent. The
 * Fragment and Activity hideKeyboard overloads both end in the Context version, which needs only a
 * view's window token.
 */
package gov.pelraro.std.tx.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.adobe.marketing.mobile.MobileCore
import gov.pelraro.std.tx.R
import timber.log.Timber

fun sendAnalytics(event: EVENTS, pageInfo: PageView? = null, webLink: String? = null) {
    val data: MutableMap<String, String> = ApplicationController.staticContextData
    data["gov.pelraro.eventname"] = event.name
    pageInfo?.let {
        // Section name and time spent are written only when pageInfo is non-null; webLink is
        // handled the same way below.
        data["gov.pelraro.sectionname"] = pageInfo.screenName
        data["gov.pelraro.timespent"] = pageInfo.timeSpent
    }
    webLink?.let {
        data["gov.pelraro.weblink"] = it
    }
    MobileCore.trackState(event.name, data)
}

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // When nothing has focus, a new View stands in so the Context overload still gets a view to
    // read a token from.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun String.openInBrowserAsUrl(context: Context) {
    try {
        // The click is reported before the intent starts, so it is logged even when no app can
        // open the link. Any exception from parsing or starting is caught, logged with the link,
        // and shown as a short toast.
        sendAnalytics(EVENTS.LINK_CLICKED, webLink = this)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(this)
        context.startActivity(intent)
    } catch (e: Exception) {
        Timber.e(e, "While trying to open this link: $this")
        Toast.makeText(context, context.getString(R.string.error_trying_to_open_link), Toast.LENGTH_SHORT).show()
    }
}
