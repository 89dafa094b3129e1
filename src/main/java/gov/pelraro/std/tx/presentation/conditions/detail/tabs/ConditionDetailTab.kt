package gov.pelraro.std.tx.presentation.conditions.detail.tabs

import gov.pelraro.std.tx.R

/**
 * Defines the conditions discipline detail screen tabs
 */
enum class ConditionDetailTab(val id: Int, val resourceId: Int) {
    /**
     * The ids start at 1 and differ from pager positions, which start at 0.
     */
    TREATMENTS(1, R.string.treatments),
    MORE_INFO(2, R.string.more_info),
    PATIENT(3, R.string.patient)
}
