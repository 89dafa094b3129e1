/* Stand-in for Adobe's SDK, see MobileCore. */
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.register("Identity");
    }
}
