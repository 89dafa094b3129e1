package gov.pelraro.std.tx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apistandin.ApiStandIn
import com.bumptech.glide.Glide
import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.presentation.MainActivity
import gov.pelraro.std.tx.presentation.SplashActivity
import gov.pelraro.std.tx.presentation.tutorial.TutorialData
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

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
        // each test is a fresh install: no image cache kept from the one before
        Glide.tearDown()
    }

    /** Lets the main looper and the background work run until the condition holds. */
    fun idleUntil(timeoutMs: Long = 40000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Lets the screen settle: posted work, frames and short background steps. */
    fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Starts SplashActivity and returns the activity it opens once its download ends. */
    fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Starts the app and returns Home; the first-run tutorial counts as seen unless asked for. */
    fun startMain(tutorialSeen: Boolean = true): MainActivity {
        if (tutorialSeen) TutorialData(context).setDisplayed()
        return (launch() as MainActivity).also { idle() }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Reads the database off the main thread, as Room requires. */
    fun <T> db(query: CdcDatabase.() -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching { CdcDatabase.getInstance(context).query() } }.join()
        return result!!.getOrThrow()
    }

    /** Taps the shown view with this text, or the nearest ancestor that takes taps. */
    fun Activity.clickText(text: String) {
        waitForTexts(text)
        var view: View = window.decorView.find { it is TextView && it.text.toString() == text && it.isShown }!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Pulls the list down as a person does: the spinner shows and the layout's listener runs. */
    fun Activity.pullToRefresh(id: Int): SwipeRefreshLayout {
        val layout = window.decorView.find { it.id == id && it.isShown } as SwipeRefreshLayout
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { !layout.isRefreshing }
        idle()
        return layout
    }

    /** Waits until the screen, which loads in the background, shows all the texts. */
    fun Activity.waitForTexts(vararg texts: String) {
        runCatching { idleUntil(15000) { window.decorView.texts().containsAll(texts.toList()) } }
            .onFailure { throw AssertionError("no ${texts.toList()} in ${window.decorView.texts()}") }
    }

    fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }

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
        this is TextView -> listOf(text.toString().trim()).filter { it.isNotEmpty() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun Activity.shown() = window.decorView.texts()

    /** The intent of the activity the screen started last. */
    fun Activity.opened(): Intent = shadowOf(this).nextStartedActivity

    /** The colour the action bar shows: its custom view's background, which covers the whole bar. */
    fun AppCompatActivity.actionBarColor(): Int = (supportActionBar!!.customView.background as ColorDrawable).color

    fun AppCompatActivity.actionBarTitle(): String =
        supportActionBar!!.customView.findViewById<TextView>(R.id.actionBarTitle).text.toString()
}
