/*
 * Pairs a description with an optional navigation target.
 */
package gov.pelraro.std.tx.presentation.shared

import androidx.navigation.NavDirections

data class NavigationAction(val description: String, val navigationDirection: NavDirections? = null)
