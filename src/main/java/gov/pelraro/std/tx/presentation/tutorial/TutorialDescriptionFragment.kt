/*
 * Shows one tutorial page: a large image, an icon, a title and a description, each given as a
 * resource id. newInstance stores the four ids in the fragment's arguments bundle. onCreateView
 * inflates the layout, and onViewCreated then reads the ids back and puts them on the views.
 * Because the content lives only in the arguments, the framework can rebuild the page with the
 * same content after recreating it. Each instance must come from newInstance; one built any other
 * way has no arguments to read.
 */
package gov.pelraro.std.tx.presentation.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import gov.pelraro.std.tx.databinding.FragmentTutorialDescriptionBinding

class TutorialDescriptionFragment : Fragment() {

    /**
     * Set in onCreateView and used from onViewCreated on.
     */
    private lateinit var binding: FragmentTutorialDescriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTutorialDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments!! throws if the fragment was built without newInstance; the image ids go
        // straight to the ImageViews, while the title and description ids are looked up with
        // getString.
        binding.tutorialImage.setImageResource(arguments!!.getInt(IMAGE_RESOURCE_ID))
        binding.titleImage.setImageResource(arguments!!.getInt(ICON_RESOURCE_ID))
        binding.title.text = getString(arguments!!.getInt(TITLE_RESOURCE_ID))
        binding.description.text = getString(arguments!!.getInt(DESCRIPTION_RESOURCE_ID))
    }

    companion object {
        /**
         * The keys are private, so newInstance is the only code that writes them.
         */
        private const val IMAGE_RESOURCE_ID = "image_resource_id"
        private const val ICON_RESOURCE_ID = "icon_resource_id"
        private const val TITLE_RESOURCE_ID = "title_resource_id"
        private const val DESCRIPTION_RESOURCE_ID = "description_resource_id"

        fun newInstance(
            imageResourceId: Int,
            iconResourceId: Int,
            titleResourceId: Int,
            descriptionResourceId: Int
        ): TutorialDescriptionFragment {
            return TutorialDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putInt(IMAGE_RESOURCE_ID, imageResourceId)
                    putInt(ICON_RESOURCE_ID, iconResourceId)
                    putInt(TITLE_RESOURCE_ID, titleResourceId)
                    putInt(DESCRIPTION_RESOURCE_ID, descriptionResourceId)
                }
            }
        }
    }
}
