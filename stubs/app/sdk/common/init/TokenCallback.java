// Stand-in for the ad/device-id SDK's token callback (the SDK behind app.sdk.common.init is not in the
// tree and not served): receives the device's OAID, or why none could be had.
package app.sdk.common.init;

public interface TokenCallback {

    void onSuccess(String oaid);

    void onFailure(Exception e);
}
