/*
 * Runs the app's home screen. It turns off the action bar animation, wires activity-level and
 * layout buttons to navigation actions, and opens the tutorial when TutorialData says it has not
 * been shown. A refresh click clears pending subscriptions and starts a long rotation on the
 * button. It then runs DatabaseUpdateManager.updateData and, only after that succeeds, the
 * conditions image update; the rotation is stopped when the images finish or when either step
 * fails. onStart reapplies the action bar and the visibility of the activity's toolbar icons each
 * time the screen starts.
 */
package gov.pelraro.std.tx.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.conditions.ConditionsRepository
import gov.pelraro.std.tx.databinding.FragmentHomeBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.tutorial.TutorialData
import gov.pelraro.std.tx.utils.SmartLogger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpActionBar()
        initDataSync()
        setUpNavigation()
        checkTutorial()
    }

    private fun setUpActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.setShowHideAnimationEnabled(false)
    }

    private fun initDataSync() {
        // The refresh and info buttons are looked up in the activity, not in this fragment's
        // binding, so a null activity or a missing view leaves them without a listener.
        val refreshDataButton = activity?.findViewById<ImageView>(R.id.refreshData)
        refreshDataButton?.setOnClickListener {
            // Clearing disposes every subscription in compositeDisposable, so a second click
            // abandons a sync still in progress before starting a new one.
            compositeDisposable.clear()
            //get the animator
            val animator = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            //the animator repeats until cancelled
            animator.repeatCount = Animation.INFINITE
            animator.duration = 800
            //the animator interpolator must be a Linear one in order to keep it running in
            //linear loop
            animator.interpolator = LinearInterpolator()
            //the target view is the clicked refresh button

            it
                .animate()
                .rotation(19000f*2.0f) //known stop point for the rotation
                .setDuration(7000 * 10)
            //finally start the animation
            animator.start()
            // The clicked view is passed on so that the later success and error callbacks can stop
            // its rotation.
            syncData(it)
        }
    }

    private fun setUpNavigation() {
        val navigationButton = activity?.findViewById<ImageView>(R.id.navigateInfo)
        navigationButton?.setOnClickListener {
            val navigationDirection = HomeFragmentDirections.actionHomeFragmentToInformationFragment()
            navigate(navigationDirection)
        }

        binding.navigateConditions.setOnClickListener {
            val navigationDirection = HomeFragmentDirections.actionHomeFragmentToConditionsFragment()
            navigate(navigationDirection)
        }

        binding.navigateScreening.setOnClickListener {
            val navigationDirection = HomeFragmentDirections.actionHomeFragmentToScreeningsFragment()
            navigate(navigationDirection)
        }

        binding.navigateSexualHistory.setOnClickListener {
            val navigationDirection = HomeFragmentDirections.actionHomeFragmentToSexualHistoryFragment()
            navigate(navigationDirection)
        }

        binding.navigateClinicalTools.setOnClickListener {
            val navigationDirection = HomeFragmentDirections.actionHomeFragmentToClinicalToolsFragment()
            navigate(navigationDirection)
        }

        binding.navigateSaved.setOnClickListener {
            val navigationDirection = HomeFragmentDirections.actionHomeFragmentToSavedArticlesFragment()
            navigate(navigationDirection)
        }

        binding.navigateAlerts.setOnClickListener {
            val navigationDirection = HomeFragmentDirections.actionHomeFragmentToAlertsFragment()
            navigate(navigationDirection)
        }
    }

    private fun checkTutorial() {
        val tutorial = TutorialData(context!!)
        // Navigation happens before the flag is set, so the tutorial opens once, and later checks
        // skip it as long as TutorialData reports it as displayed.
        if (!tutorial.wasDisplayed()){
            navigate(HomeFragmentDirections.actionHomeFragmentToTutorialFragment())
            tutorial.setDisplayed()
        }
    }

    private fun navigate(navigationDirection: NavDirections) {
        // Every navigation in this fragment goes through here, so each one passes currentPage to
        // safeNavigate.
        safeNavigate(findNavController(), navigationDirection, currentPage)
    }

    override fun onStart() {
        super.onStart()
        // These icons belong to the activity, so their visibility is reapplied on every start:
        // info and refresh are shown, and bookmark is hidden but still takes up space.
        showDarkActionBar("", true)
        activity?.findViewById<ImageView>(R.id.navigateInfo)?.visibility = View.VISIBLE
        activity?.findViewById<ImageView>(R.id.refreshData)?.visibility = View.VISIBLE
        activity?.findViewById<ImageView>(R.id.bookmark)?.visibility = View.INVISIBLE
    }

    private fun syncData(refreshButton: View) {
        SmartLogger.debug("syncing data now...")
        // The result of updateData is not inspected; success only moves on to the image step, so
        // the button keeps spinning until that step ends.
        val databaseUpdateManager =  DatabaseUpdateManager(requireContext(), true)
        compositeDisposable.add(databaseUpdateManager.updateData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                SmartLogger.debug("syncing. subscribed.")
                updateImages(refreshButton)
            }, {
                Timber.e(it, "Thrown while updating data")
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_updating_information),
                    Toast.LENGTH_SHORT
                ).show()
                // On failure the user sees a short message and the rotation started by the click
                // is stopped.
                refreshButton.animate().rotation(0.0f);//stop animation if failed
                refreshButton.animate().cancel()
            }))


    }

    private fun updateImages(refreshButton :View) {
        SmartLogger.debug("syncing. update images.")
        // fromCallable moves the synchronous image update onto an IO thread, and an exception
        // thrown inside it reaches the error callback below.
        compositeDisposable.add(Single.fromCallable { ConditionsRepository(requireContext()).updateConditionsImages() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                SmartLogger.debug("syncing. image update subscribed.")
                // Both branches stop the rotation, so the spin ends whether the image update
                // succeeds or fails.
                refreshButton.animate().rotation(0.0f);//stop animation
                refreshButton.animate().cancel()
            }, {
                Timber.e(it, "Thrown while updating images")
                refreshButton.animate().rotation(0.0f);//stop animation if failed
                refreshButton.animate().cancel()
            }))
    }
}
