package gov.pelraro.std.tx.presentation

import android.app.Application
import android.os.Build
import android.util.Log
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.facebook.stetho.Stetho
import gov.pelraro.std.tx.utils.SmartLogger
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

class ApplicationController : Application() {

    lateinit var key: String

    private val TAG = "Application"

    override fun onCreate() {
        super.onCreate()
        Stetho.initializeWithDefaults(this) // Add Stetho support

        // Filled once at startup, before the APP_OPENED event is sent at the end of this method.
        staticContextData["gov.pelraro.language"] = "eng"
        staticContextData["gov.pelraro.appversion"] = "3.1.0"
        staticContextData["gov.pelraro.osname"] = "Android"
        staticContextData["gov.pelraro.osversion"] = Build.VERSION.RELEASE
        // Brand and model joined by an underscore; for example brand "Google" and model "Pixel 5"
        // give "Google_Pixel 5".
        staticContextData["gov.pelraro.devicetype"] = Build.BRAND + "_" + Build.MODEL
        staticContextData["gov.pelraro.status"] = "1"
        staticContextData["gov.pelraro.appname"] = "CDC STI Tx"

        //Analytics
        MobileCore.setApplication(this)

        // Enable below line for Adobe logging. Set to LoggingMode.DEBUG or LoggingMode.ERROR or LoggingMode.WARNING or LoggingMode.VERBOSE
        MobileCore.setLogLevel(LoggingMode.DEBUG)

        /**
         * Adobe Launch app id
         */
        key = "YOUR_ADOBE_LAUNCH_APP_ID"

        // If any registration throws InvalidInitException, the remaining registrations, start and
        // configure are skipped; the error is only logged and startup continues.
        try {
            // This is the default configuration required to initialize the registration of the SDK
            Analytics.registerExtension()
            UserProfile.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()

            // Start the SDK
            MobileCore.start(null)

            // Configure the SDK with the unique Application ID found in the mobile properties
            MobileCore.configureWithAppID(key)

        } catch (e: InvalidInitException) {
            Log.e(TAG, e.message.orEmpty())
        }

        //Sets the Global Error handler
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            Timber.e(throwable)
        }

        SmartLogger.debug("DEBUGMODE *** Event:[${EVENTS.APP_OPENED}]")
        // Sent last, after the SDK setup has been attempted.
        sendAnalytics(EVENTS.APP_OPENED)
    }

    companion object {
        val staticContextData: HashMap<String, String> = HashMap()
    }
}
