package gov.pelraro.std.tx

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apistandin.ApiStandIn
import gov.pelraro.std.tx.presentation.MainActivity
import gov.pelraro.std.tx.presentation.SplashActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app as Android does, from its launcher activity, against the API stand-in.
 */
abstract class AppRun {
    lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn(ApiStandIn.defaultDataDir()).start()
    }

    @After
    fun stopApi() {
        api.stop()
    }

    /** Lets the main looper and the background work run until the condition holds. */
    fun idleUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    fun idle() = idleUntil { true }.also { repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }

    /** Starts SplashActivity and returns the activity it opens once its download ends. */
    fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }

    fun startMain(): MainActivity = (launch() as MainActivity).also { idle() }

    /** The screen the navigation graph shows now. */
    fun MainActivity.screen(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Every shown text under the view, in order. */
    fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun AppCompatActivity.actionBarTitle(): String =
        supportActionBar!!.customView.findViewById<TextView>(R.id.actionBarTitle).text.toString()
}
