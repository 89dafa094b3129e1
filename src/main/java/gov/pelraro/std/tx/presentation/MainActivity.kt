/*
 * Shows the main layout under a custom action bar and displays error messages that other code
 * leaves in a static field. Each onResume shows a pending message once in a connection error
 * dialog, then clears it.
 */
package gov.pelraro.std.tx.presentation

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.utils.UIUtils

class MainActivity : AppCompatActivity() {
    companion object {
        /**
         * An empty string means no error is waiting to be shown.
         */
        var pendingErrorMessage = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setUpActionBar()
    }

    override fun onResume() {
        super.onResume()
        if (pendingErrorMessage.isNotEmpty()) {
            UIUtils.showConnectionErrorDialog(this, pendingErrorMessage)
            pendingErrorMessage = ""
        }
    }

    private fun setUpActionBar() {
        supportActionBar?.setShowHideAnimationEnabled(false)
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setCustomView(R.layout.view_action_bar)
        (supportActionBar?.customView?.parent as Toolbar).setContentInsetsAbsolute(0, 0)
        supportActionBar?.elevation = 0F
    }
}
