/* Stand-in for Adobe's SDK, see MobileCore. */
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    WARNING,
    DEBUG,
    VERBOSE
}
