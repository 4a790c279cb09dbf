// Stand-in for the ad SDK's setup steps (the SDK behind app.sdk.common.init is not in the tree and not
// served; it needs a device and its maker's servers): there is nothing to start, so each step does nothing.
package app.sdk.common.init;

import android.app.Application;

public final class SdkSetup {

    private SdkSetup() {
    }

    public static void initCore(Application application) {
    }

    public static void initLog(Application application) {
    }

    public static void initNet(Application application) {
    }

    public static void enableDebug() {
    }

    public static void disableDebug() {
    }

    public static void initStats(Application application) {
    }

    public static void initServices(Application application) {
    }
}
