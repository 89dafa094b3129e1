/*
 * Keeps an API authentication token as JSON in private SharedPreferences and renews it from the
 * API when it is missing or expired. validateToken adds the stored token's lifetime to its issue
 * time and compares the result with now. If the token is stale it fetches a new one and saves it.
 * getToken reads the saved token value for callers and gives an empty value when none is stored.
 */
package gov.pelraro.std.tx.data.repositories

import android.content.Context

import com.google.gson.Gson

import gov.pelraro.std.tx.data.database.DatabaseUpdateManager.Companion.API_DATE_FORMAT
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.entities.AuthenticationToken

import io.reactivex.Completable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class AuthenticationTokenRepository(private val context: Context) {
    private val api = ApiFactory(context).cdcApi

    fun validateToken(): Completable {
        // The token is read from preferences on every call, because nothing is cached in memory.
        return if (tokenIsValid(getStoredToken(context))) {
            Completable.complete()
        } else {
            renewToken()
        }
    }

    private fun tokenIsValid(token: AuthenticationToken?): Boolean {
        if (token == null)
            return false

        // issuedDate must match the API's date pattern exactly, or parse throws ParseException. It
        // is UTC.
        val dateFormat = SimpleDateFormat(API_DATE_FORMAT, Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(token.issuedDate)

        // Expiry is the issue time plus expiresIn seconds. For example, a token issued at 10:00:00
        // UTC with expiresIn 3600 stays valid until 11:00:00 UTC.
        val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = dateFormat!!
        calendar.add(Calendar.SECOND, token.expiresIn)

        // The comparison is strict, so a token checked at exactly its expiry instant counts as
        // invalid and gets renewed.
        return calendar.time.after(Calendar.getInstance().time)
    }

    private fun renewToken(): Completable {
        return api.getAuthenticationToken()
            .flatMapCompletable {
                val sharedPref = getSharedPreferences(context)
                val json = Gson().toJson(it.data.authenticationToken)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a getToken call right after this sees the new token.
                sharedPref.edit().putString(AUTH_TOKEN_KEY, json).apply()
                Completable.complete()
            }
    }

    companion object {
        private const val AUTH_TOKEN_KEY = "CDC"
        /**
         * A missing or unparseable-to-null token gives an empty value here rather than null.
         */
        fun getToken(context: Context) = getStoredToken(context)?.value.orEmpty()

        private fun getStoredToken(context: Context): AuthenticationToken? {
            val sharedPref = getSharedPreferences(context)
            val json = sharedPref.getString(AUTH_TOKEN_KEY, "")
            if (json.isNullOrEmpty())
                return null

            return Gson().fromJson(json, AuthenticationToken::class.java)
        }

        private fun getSharedPreferences(context: Context) = context.getSharedPreferences(
            AuthenticationTokenRepository::class.simpleName,
            Context.MODE_PRIVATE
        )
    }
}
