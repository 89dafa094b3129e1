/*
 * Shows a single image over the whole screen, hides the action bar and paints the status bar
 * black. The image address arrives in the intent under URL_EXTRA, and the back button finishes the
 * activity.
 */
package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import gov.pelraro.std.tx.databinding.ActivityImageDetailBinding

/**
 * A simple activity that will display an image over the whole screen for use in
 * screens with image galleries.
 */
class ImageDetailActivity : AppCompatActivity() {

    companion object {
        const val URL_EXTRA = "url"
    }

    private lateinit var binding: ActivityImageDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        window?.run {
            // This flag lets the window draw the system bar backgrounds, which statusBarColor
            // needs in order to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@ImageDetailActivity, android.R.color.black)
        }

        supportActionBar?.hide()
        binding.btnBack.setOnClickListener { finish() }
        loadImage()
    }

    private fun loadImage() = intent.extras?.getString(URL_EXTRA).also {
        Glide.with(this)
            .load(it?.replace("http:", "https:"))
            .into(binding.imageDetail)
    }

}
