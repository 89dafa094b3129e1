/*
 * Displays the screening segment with one button whose click runs a callback supplied through
 * setListener; until a listener is set, a click is only logged.
 */
package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.databinding.ViewConditionScreeningSegmentBinding
import gov.pelraro.std.tx.utils.SmartLogger

/**
 * Specialized view for the screening segment of condition details
 */
class ConditionScreeningSegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewConditionScreeningSegmentBinding
    private var onNavigateToScreening : (()->Unit)? = null

    init {
        binding = ViewConditionScreeningSegmentBinding.inflate(
            LayoutInflater.from(context), this, true)

        binding.navigateToScreeningButton.description.setText(R.string.view_information)
        // The handler is attached to the button's root, so the whole button responds. It reads the
        // callback at click time, so a later setListener call takes effect.
        binding.navigateToScreeningButton.root.setOnClickListener {
            SmartLogger.debug("NAVACTIONS - ConditionScrn - ViewClicked")
            onNavigateToScreening?.invoke()}
    }

    fun setListener(onNavigateToScreening: () -> Unit) {
        this.onNavigateToScreening = onNavigateToScreening
    }
}
