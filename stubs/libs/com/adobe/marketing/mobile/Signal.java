/* Stand-in for Adobe's SDK, see MobileCore. */
package com.adobe.marketing.mobile;

public final class Signal {
    private Signal() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.register("Signal");
    }
}
