/* Stand-in for Adobe's SDK, see MobileCore. */
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.register("Analytics");
    }
}
