package app.ui.dialog;

import static android.os.Looper.getMainLooper;
import static com.weldetra.dezheng.JobTests.await;
import static com.weldetra.dezheng.JobTests.logInWithProfile;
import static com.weldetra.dezheng.JobTests.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import app.exam.core.util.AppInfo;
import com.hjq.http.EasyConfig;
import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.ui.activity.DZASettingActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen's version row offers a published release; its update button downloads and installs it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private static final byte[] PACKAGE = {'P', 'K', 3, 4, 'a', 'p', 'k'};
    @Rule
    public final JobTests.Server server = new JobTests.Server();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logInAsTheMineTabDoes() {
        logInWithProfile(server, "13900000051");
    }

    @Test
    public void aNewReleaseIsOfferedAndItsUpdateButtonDownloadsThePackageToTheInstaller() throws Exception {
        // The permissions are granted up front so neither the download nor the install intent
        // stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        server.publishRelease("9.9", "修复已知问题", false, PACKAGE);
        Dialog update = tapVersionRow();
        // The dialog shows the published version name and release notes.
        assertEquals("9.9", text(update.getWindow().getDecorView(), R.id.tv_update_name));
        assertEquals("修复已知问题", text(update.getWindow().getDecorView(), R.id.tv_update_content));

        update.findViewById(R.id.tv_update_update).performClick();
        // The download runs off the main thread, so the test waits until an activity start has
        // been recorded.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent installer = shadowOf(app).getNextStartedActivity();
        // The installer is started with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The file name is built from the app name plus _v9.9.apk and sits in the external files
        // Download folder.
        File apk = new File(app.getExternalFilesDir("Download"), app.getString(R.string.app_name) + "_v9.9.apk");
        assertArrayEquals(PACKAGE, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aReleaseOfTheAppsOwnVersionIsNotOffered() {
        // Publishes exactly the installed version name.
        server.publishRelease(AppInfo.getVersionName(app), "", false, PACKAGE);
        assertNull(tapVersionRow());
    }

    /** Opens the settings screen, taps the version row and waits for the reply: the update dialog shown, or null. */
    private static Dialog tapVersionRow() {
        DZASettingActivity settings = Robolectric.buildActivity(DZASettingActivity.class).setup().get();
        settings.findViewById(R.id.sb_version_name).performClick();
        // Waits until the OkHttp client has no running calls, then runs the main looper so the
        // posted reply callbacks can create the dialog.
        await(() -> EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
        // Other dialogs may be showing as well; only a showing dialog that contains the
        // update-name view counts.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tv_update_name) != null).findFirst().orElse(null);
    }
}
