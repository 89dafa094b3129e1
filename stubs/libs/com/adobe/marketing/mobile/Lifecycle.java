/* Stand-in for Adobe's SDK, see MobileCore. */
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.register("Lifecycle");
    }
}
