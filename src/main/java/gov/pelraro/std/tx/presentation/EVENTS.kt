/*
 * Events passed to sendAnalytics; BaseFragment sends PAGE_VIEWED per reported screen.
 */
package gov.pelraro.std.tx.presentation

enum class EVENTS {
    APP_OPENED,
    PAGE_VIEWED,
    LINK_CLICKED,
    ERROR
}
