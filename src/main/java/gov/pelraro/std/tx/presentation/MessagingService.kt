/*
 * Receives new Firebase Cloud Messaging tokens and uploads each one to the backend. The request is
 * built from the token and sent through ApiFactory's getCdcApi. It runs on the IO scheduler, and
 * its result is observed on the main thread, where success and failure are only logged.
 */
package gov.pelraro.std.tx.presentation

import com.google.firebase.messaging.FirebaseMessagingService
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.entities.TokenData
import gov.pelraro.std.tx.data.service.entities.UpdateNotificationTokenRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i("New Firebase Messaging token received")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        val body = UpdateNotificationTokenRequest(TokenData(token))
        // A new ApiFactory is created for each token. The error handler only logs the message, so
        // a failed upload is not retried here.
        ApiFactory(applicationContext)
            .getCdcApi()
            .sendNotificationToken(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.i("Messaging token successfully sent")
                }, {
                    Timber.e("TOKEN ERROR: \n ${it.message}")
                }
            )
    }
}
