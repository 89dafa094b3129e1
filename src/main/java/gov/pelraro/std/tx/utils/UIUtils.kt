/*
 * Provides Android UI helpers: one picks out the tagged direct children of a view group, and the
 * other shows a non-cancelable error dialog with a bold centered title, a centered message and a
 * centered OK button. The dialog's message view and button are looked up only after the dialog is
 * shown.
 */
package gov.pelraro.std.tx.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import gov.pelraro.std.tx.R

object UIUtils {
    /*
     * Collects the direct children of a view group whose tag equals the given tag.
     */
    fun getViewsByTag(root: ViewGroup, tag: String): List<View> {
        val views = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            val tagObj = child.tag
            // Kotlin == calls equals, so a child matches only when its tag is a String equal to
            // tag. Nested descendants are never searched.
            if (tagObj != null && tagObj == tag) {
                views.add(child)
            }
        }
        return views
    }
    fun showConnectionErrorDialog(ctx: Context, dataName: String)
    {
        val msg = ctx.getString(R.string.unable_to_fetch,dataName)
        val titleView = TextView(ctx)
        titleView.text = ctx.getString(R.string.error)
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(Color.BLACK)
        titleView.setPadding(10, 10, 10, 10)
        titleView.setTypeface(null, Typeface.BOLD)
        titleView.textSize = 18.0f;
        val builder = AlertDialog.Builder(ctx)
        builder.setMessage(msg)
                .setCustomTitle(titleView)
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, id -> dialog.cancel() }
        val alert = builder.create()

        // show() comes before the lookups below, because they read views from the dialog's
        // inflated layout.
        alert.show()
        val messageText = alert.findViewById<View>(android.R.id.message) as TextView
        messageText.gravity = Gravity.CENTER


        val btnPositive = alert.getButton(AlertDialog.BUTTON_POSITIVE)

        // The cast assumes the button's parent is a LinearLayout. Setting the params back applies
        // the new gravity.
        val layoutParams = btnPositive.layoutParams as LinearLayout.LayoutParams

        layoutParams.gravity = Gravity.CENTER
        btnPositive.layoutParams = layoutParams
    }


}
