/* Stand-in for Adobe's SDK, see MobileCore. */
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException(String message) {
        super(message);
    }
}
