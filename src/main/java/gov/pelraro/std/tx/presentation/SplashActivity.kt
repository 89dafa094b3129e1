/*
 * Shows a splash screen that checks whether local condition data exists, refreshes it in the
 * background with retries, then opens MainActivity. onCreate schedules a delayed progress bar and
 * runs checkDatabase off the main thread; its result sets forceUpdate, which updateData passes to
 * DatabaseUpdateManager and which later picks the failure path and whether images are refreshed.
 * On success, updateImages starts MainActivity, first updating condition images when forceUpdate
 * is true. onDestroy clears the Rx subscriptions, cancels the update job and removes the pending
 * progress-bar callback.
 */
package gov.pelraro.std.tx.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.database.DatabaseUpdateManager
import gov.pelraro.std.tx.data.repositories.conditions.ConditionsRepository
import gov.pelraro.std.tx.databinding.ActivitySplashBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    private val compositeDisposable = CompositeDisposable()
    private val progressBarHandler = Handler()
    /**
     * True when the conditions table reported no data, meaning the app has nothing stored to fall
     * back on.
     */
    var forceUpdate = false
    private var updateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        setUpDelayedProgressBar()
        setDatabaseChecks()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        updateJob?.cancel()
        cancelDelayedProgressBar()
    }

    private fun setUpDelayedProgressBar() {
        // The bar appears only if loading still runs after one second; cancelDelayedProgressBar
        // removes this callback once the update ends or the screen is destroyed.
        progressBarHandler.postDelayed({
            binding.progressBar.visibility = View.VISIBLE
        }, 1000)
    }

    internal fun cancelDelayedProgressBar() {
        // A null token removes every callback and message posted to this handler.
        progressBarHandler.removeCallbacksAndMessages(null)
    }

    private fun setDatabaseChecks() {
        // Retrying reuses the existing forceUpdate value; the database is not checked again.
        binding.tryAgainButton.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            updateData()
        }
        compositeDisposable.add(Single.fromCallable { checkDatabase() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { force: Boolean ->
                forceUpdate = force
                Timber.i("Database - forceUpdate? : $forceUpdate")
                updateData()
            })
    }

    private fun checkDatabase() : Boolean {
        // Inverted, so true means the DAO found no data and a full update is needed.
        return !CdcDatabase.getInstance(this).conditionsDao().hasData()
    }

    private fun updateData() {
        binding.tryAgainSection.visibility = View.INVISIBLE
        updateJob = GlobalScope.launch(Dispatchers.IO) {
            var succeeded = false
            var err : Exception? = null
            // Up to 10 attempts, each with a new manager and no delay between them; err keeps only
            // the last exception.
            var tries = 10
            while(tries > 0 && succeeded == false) {
                try {
                    val manager = DatabaseUpdateManager(
                        this@SplashActivity,
                        forceUpdate
                    )
                    manager.refreshData()
                    succeeded = true
                }
                catch(e: Exception) {
                    err = e
                    tries--
                    android.util.Log.w("SplashActivity","failed to fetch #[${tries}]")
                }
            }
            // The view and activity calls below must run on the main thread, so the result is
            // handled after switching back to it.
            withContext(Dispatchers.Main) {
                cancelDelayedProgressBar()
                if (succeeded) {
                    android.util.Log.w("SplashActivity","fetch success")
                    updateImages()
                } else {
                    val message = err?.message ?: "----"
                    android.util.Log.e("DATAERROR", message)
                    Timber.e(err, "Thrown while updating data")
                    // Set in both failure branches, before the choice between staying and moving
                    // on.
                    MainActivity.pendingErrorMessage = getString(R.string.conditions)
                    // For example, with an empty database and 10 failed attempts the try-again
                    // section is shown and the splash stays open; with data already stored, a
                    // toast is shown and MainActivity starts.
                    if (forceUpdate) {
                        //Let the user try again...
                        binding.tryAgainSection.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.INVISIBLE
                    } else {
                        // Data is already stored, so go on to the MainActivity
                        Toast.makeText(this@SplashActivity, getString(R.string.error_updating_information), Toast.LENGTH_SHORT).show()
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    }
                }

            }
        }
    }

    internal fun updateImages() {
        // Images are refreshed only after a forced refresh; otherwise MainActivity opens right
        // away.
        if (!forceUpdate) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            compositeDisposable.add(Single.fromCallable {
                ConditionsRepository(this).updateConditionsImages()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // MainActivity starts only after the image update's callable returns.
                    startActivity(Intent(this, MainActivity::class.java))
                })
        }

    }
}
