/* Stand-in for Adobe's SDK, see MobileCore. */
package com.adobe.marketing.mobile;

public final class UserProfile {
    private UserProfile() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.register("UserProfile");
    }
}
