/*
 * Screen name and time spent, sent as analytics section and timespent values.
 */
package gov.pelraro.std.tx.presentation

data class PageView(val screenName: String, val timeSpent: String)
