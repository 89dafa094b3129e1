/*
 * Times how long each screen stays visible and reports it as a page view, wires the custom action
 * bar's back arrow, guards navigation and recolours the action bar and status bar. onStart records
 * startTime and onStop calls measurementUpdate, which reports elapsed seconds for screenName and
 * for every entry in screenNames through sendAnalytics. onViewCreated records currentPage, which
 * callers pass to safeNavigate so a navigation runs only from the destination it was issued on.
 * showDarkActionBar and showLightActionBar both go through updateActionBar and then set or clear
 * the light status bar flag.
 */
package gov.pelraro.std.tx.presentation

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.utils.SmartLogger
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.math.BigDecimal
import kotlin.properties.Delegates

abstract class BaseFragment : Fragment() {

    /** Handles all subscribers of Rx Streams ! */
    protected val compositeDisposable = CompositeDisposable()
    /**
     * Subclasses set this before onStop to have the fragment's own page view reported; until then
     * measurementUpdate skips it and log lines use MISSING_SCREEN_NAME.
     */
    protected lateinit var screenName: String
    /**
     * Set in every onStart; Delegates.notNull throws if it is read before then, so
     * measurementUpdate relies on onStart having run.
     */
    protected var startTime: Long by Delegates.notNull<Long>()
    /**
     * Overwritten by measurementUpdate for the fragment and again for every entry in screenNames,
     * so it holds the time of the last report.
     */
    protected var endTime: Long by Delegates.notNull<Long>()
    private val MISSING_SCREEN_NAME = "TAG_UNINITIALIZED"

    /**
     * Additional screens (name and optional start time) whose elapsed time is reported
     * as a page view in measurementUpdate().
     */
    protected var screenNames: MutableSet<Pair<String, Long?>> = mutableSetOf()

    /** Id of the navigation destination shown when the view was created; used with safeNavigate(). */
    protected var currentPage = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.customView?.findViewById<View>(R.id.backArrow)?.setOnClickListener {
            // When the fragment has lost its activity, activity is null and the back press goes to
            // the activity cached in onAttach instead.
            activity?.onBackPressed() ?: run {
                SmartLogger.debug("DEBUGMODE-BACK ************** REDIRECTING TO CACHED ACTIVITY REF")
                activityContextWeakRef?.get()?.onBackPressed()
            }
        }

        // The !! throws if the controller has no current destination when the view is created.
        currentPage = findNavController().currentDestination?.id!!
    }

    override fun onStart() {

        // The isInitialized check avoids the exception that reading an unset lateinit screenName
        // would throw.
        Log.d(if (::screenName.isInitialized) screenName else MISSING_SCREEN_NAME, "LifecycleFragment: ON START() called")

        // Restarted on every onStart, so each visible period is timed separately.
        startTime = System.currentTimeMillis()

        super.onStart()
    }

    override fun onStop() {

        Log.d(tag, "LifecycleFragment: ON STOP() called")
        // Reports before super.onStop, so the page view covers the span from the last onStart to
        // this stop.
        measurementUpdate()

        super.onStop()
    }

    fun measurementUpdate() {

        val screenNameParam = if (::screenName.isInitialized) screenName else MISSING_SCREEN_NAME

        // The fragment's own page view is only reported once its screen name has been set
        when (screenNameParam) {
            MISSING_SCREEN_NAME -> {
                // noop       -- really there is nothing to do here!
            }
            else -> {
                endTime = System.currentTimeMillis()

                // Milliseconds to seconds as a Float, e.g. 2500 ms gives 2.5f.
                var elapsedTime = (endTime - startTime) / 1000.0f;

                // Going through toString keeps the Float's short decimal form, and toPlainString
                // removes exponent notation: a Float printed as "1.0E7" is sent as "10000000".
                val corrected =   BigDecimal(elapsedTime.toString()).toPlainString()


                Log.i(screenNameParam, "ElapsedTime '${corrected}'")   // calc's a floating point!

                try {

                    // A failure while sending is logged and does not stop the loop over
                    // screenNames below.
                    sendAnalytics(EVENTS.PAGE_VIEWED, PageView(screenName = screenName, timeSpent = corrected))
                    Log.i(screenNameParam, "LifecycleFragment: ON STOP() sent '${screenNameParam}'")

                } catch (e: Exception) {
                    SmartLogger.production(e.message ?: "Empty exception message (!)")
                }
            }
        }

        // Every entry is reported on each stop; entries stay in the set after they are reported.
        for ((screenNameExisting, startTimeExisting) in screenNames) {

            endTime = System.currentTimeMillis()

            // Time since the fragment's own onStart, used for entries that carry no start time.
            var elapsedTime = (endTime - startTime) / 1000.0f;

            var corrected =   BigDecimal(elapsedTime.toString()).toPlainString()

            Log.i(screenNameParam, "ElapsedTime '${corrected}'")   // calc's a floating point!

            try {


                // An entry with its own start time is timed from that moment instead, e.g. started
                // at 1000 ms and stopped at 4000 ms gives "3.0".
                startTimeExisting?.let {
                    var recomputeTime = ((endTime - it) / 1000.0f).toString()
                    var recomputeTimeCorrected = BigDecimal(recomputeTime).toPlainString()

                    Log.i(screenNameParam, "ElapsedTime:[${recomputeTimeCorrected}]  ScreenName:[${screenNameExisting}]")   // calc's a floating point!

                    sendAnalytics(EVENTS.PAGE_VIEWED, PageView(screenName = screenNameExisting, timeSpent = recomputeTimeCorrected))

                } ?: run {

                    SmartLogger.debug("DEBUGMODE *** ElapsedTime:[${corrected}]  ScreenName:[${screenNameExisting}]")
                    sendAnalytics(EVENTS.PAGE_VIEWED, PageView(screenName = screenNameExisting, timeSpent = corrected))
                }


                Log.i(screenNameParam, "LifecycleFragment: ON STOP() sent '${screenNameParam}'")

            } catch (e: Exception) {

                SmartLogger.production(e.message ?: "Empty exception message (!)")

            }


        }


    }

    override fun onDestroy() {
        // clear() disposes the current subscriptions but leaves the container usable for new ones.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /***
     * Cached activity reference, used by the back arrow when the fragment is no longer
     * attached to its activity.
     */
    private var activityContextWeakRef: WeakReference<Activity>? = null
    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        // The cast throws ClassCastException for a non-Activity context; the weak reference lets
        // the cached activity still be garbage collected.
        activityContextWeakRef = WeakReference(ctx as Activity)
    }

    /***
     * Navigates only when the controller's current destination is currentPage.
     */
    fun safeNavigate(navController: NavController, navDirection: NavDirections, currentPage: Int) {
        // Nothing happens when there is no current destination or it differs from currentPage,
        // e.g. when a second tap arrives after the first navigation already moved on.
        navController.currentDestination?.let {
            if (it.id == currentPage) {
                navController.navigate(navDirection)
            }
        }
    }

    /**
     * Same guard, for navigation by action or destination id.
     */
    fun safeNavigate(navController: NavController, navDirection: Int, currentPage: Int) {
        navController.currentDestination?.let {
            if (it.id == currentPage) {
                navController.navigate(navDirection)
            }
        }
    }

    fun showDarkActionBar(title: String = "", hideBackButton: Boolean = false, hasSmallerTitle: Boolean = false) {
        updateActionBar(title, R.color.colorPrimaryDark, hideBackButton,hasSmallerTitle)
        setDarkStatusBarTextColor()
    }

    private fun setDarkStatusBarTextColor() {
        val window = (activity as AppCompatActivity).window
        val decor = window.decorView
        // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR with and-inv keeps the other flags and gives
        // light status bar icons for the dark background.
        decor.systemUiVisibility =
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun showLightActionBar(title: String = "", hideBackButton: Boolean = false) {
        // The light bar is white, so the status bar icons are switched to dark.
        updateActionBar(title, android.R.color.white, hideBackButton)
        setLightStatusBarTextColor()
    }

    private fun setLightStatusBarTextColor() {
        val activity = activity as AppCompatActivity

        activity.supportActionBar?.customView?.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))


        // Adds the light status bar flag and keeps the other flags.
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }

    /**
     * hasSmallerTitle picks 18 instead of 20 for the title size; showLightActionBar never passes
     * it, so light bars always use 20.
     */
    private fun updateActionBar(title: String, statusBarColor: Int, hideBackButton: Boolean = false, hasSmallerTitle: Boolean = false) {
        (activity as AppCompatActivity?)?.run {
            supportActionBar?.show()
        }

        (activity as AppCompatActivity?)?.run {
            supportActionBar?.customView?.run {
                setBackgroundColor(ContextCompat.getColor(context, statusBarColor))
                findViewById<ImageView>(R.id.backArrow)?.visibility = if (hideBackButton) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.actionBarTitle)?.text = title
                if (hasSmallerTitle){
                    findViewById<TextView>(R.id.actionBarTitle)?.textSize = 18F
                } else{
                    findViewById<TextView>(R.id.actionBarTitle)?.textSize = 20F
                }
                // Info and refresh icons are hidden on every update; a screen that needs them must
                // show them after calling this.
                findViewById<ImageView>(R.id.navigateInfo)?.visibility = View.GONE
                findViewById<ImageView>(R.id.refreshData)?.visibility = View.GONE

                val activity = activity as AppCompatActivity
                activity.supportActionBar?.customView?.run {
                    findViewById<ImageView>(R.id.backArrow)?.run {
                        // The back arrow is tinted white with SRC_IN whatever statusBarColor is.
                        setColorFilter(ContextCompat.getColor(activity, android.R.color.white), PorterDuff.Mode.SRC_IN)
                    }
                }
            }
        }

        // The same colour resource is applied to the window's status bar and to the action bar
        // background.
        context?.run {
            updateStatusBarColor(this, statusBarColor)
            (activity as AppCompatActivity).supportActionBar?.run {
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity!!, statusBarColor)))
            }
        }
    }

    private fun updateStatusBarColor(context: Context, color: Int) {
        // The status bar colour only takes effect while the window draws system bar backgrounds,
        // hence the flag is added first.
        activity?.window?.run {
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color:

            statusBarColor = ContextCompat.getColor(context, color)
        }
    }

}
