// Stand-in for the ad SDK's registry (see SdkSetup): no ads are loaded, and the OAID, which only a
// device's vendor service issues, can't be had, so registerToken reports a failure.
package app.sdk.common.init;

import android.app.Application;

public final class SdkRegistry {

    private SdkRegistry() {
    }

    public static void initAd(Application application) {
    }

    public static void registerToken(Application application, TokenCallback callback) {
        callback.onFailure(new IllegalStateException("no OAID provider on this device"));
    }
}
