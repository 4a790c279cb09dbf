// Stand-in for Umeng U-Verify's UMAuthUIConfig (see UMVerifyHelper): the look of the one-tap page. The
// stand-in shows no page, so the builder keeps nothing.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * Every setter ignores its arguments and returns the same builder, and create gives a config that
 * holds no settings, unlike U-Verify's builder, which keeps each value for the one-tap page the
 * SDK draws.
 */
public class UMAuthUIConfig {

    public static class Builder {
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setLogBtnToastHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setSwitchAccText(String text) { return this; }
        public Builder setSwitchAccTextColor(int color) { return this; }
        public Builder setSwitchAccTextSizeDp(int size) { return this; }
        public Builder setSwitchOffsetY_B(int offset) { return this; }
        public Builder setSloganText(String text) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setWebNavTextSizeDp(int size) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setAuthPageActIn(String in, String out) { return this; }
        public Builder setAuthPageActOut(String in, String out) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setPrivacyOffsetY_B(int offset) { return this; }
        public Builder setPageBackgroundPath(String path) { return this; }
        public Builder setNavReturnHidden(boolean hidden) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setLogBtnBackgroundPath(String path) { return this; }
        public Builder setScreenOrientation(int orientation) { return this; }
        public Builder setLogoImgDrawable(Drawable drawable) { return this; }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
