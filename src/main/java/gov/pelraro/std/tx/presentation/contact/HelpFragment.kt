/*
 * Shows the help screen, whose single row opens an email draft addressed to the etools_email
 * string. onCreateView names the screen, sets the action bar title and inflates the layout.
 * onViewCreated then labels the row and attaches its click listener.
 */
package gov.pelraro.std.tx.presentation.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.FragmentHelpBinding
import gov.pelraro.std.tx.presentation.BaseFragment

class HelpFragment : BaseFragment() {
    private lateinit var binding: FragmentHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenName = "Help"
        val title = getString(R.string.app_help_and_support)
        showDarkActionBar(title)
        binding = FragmentHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEmailSend()
    }

    private fun setUpEmailSend() {
        // The row has its own nested binding, so its label and its clickable root are reached
        // through sendEmail.
        binding.sendEmail.description.setText(R.string.send_email)
        binding.sendEmail.root.setOnClickListener {
            // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme, and
            // fromParts puts the address in as the scheme-specific part.
            val emailIntent = Intent(
                Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", getString(R.string.etools_email), null
                )
            )
            startActivity(Intent.createChooser(emailIntent, context?.getString(R.string.send_email)))
        }
    }
}
