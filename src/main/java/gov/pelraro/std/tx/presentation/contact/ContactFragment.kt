/*
 * Shows the contact menu screen and sends each of its three entries to its own destination.
 * onCreateView sets the screen name and the dark action bar title, then inflates the layout.
 * onViewCreated wires the click listeners afterwards, so the binding is set before any listener
 * reads it.
 */
package gov.pelraro.std.tx.presentation.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.FragmentContactBinding
import gov.pelraro.std.tx.presentation.BaseFragment

class ContactFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentContactBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenName = "Contact"
        val title = getString(R.string.contact_us)
        showDarkActionBar(title)
        binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNavigation()
    }

    private fun setUpNavigation() {
        binding.navigateClinicalSupport.setOnClickListener {
            // All three listeners pass the same nav controller and currentPage to safeNavigate and
            // differ only in the action id.
            safeNavigate(findNavController(), R.id.action_contactFragment_to_clinicalSupportFragment, currentPage)
        }

        binding.navigateHelp.setOnClickListener {
            safeNavigate(findNavController(), R.id.action_contactFragment_to_helpFragment, currentPage)
        }

        binding.navigateQuestions.setOnClickListener {
            safeNavigate(findNavController(), R.id.action_contactFragment_to_questionsFragment, currentPage)
        }
    }
}
