package app.ui.dialog;

import static com.weldetra.dezheng.JobTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** J41: "update" downloads the package from the server and opens the installer on it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    @Rule
    public final JobTests.Server server = new JobTests.Server();

    @Test
    public void updateDownloadsThenOpensTheInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppUpdate.UpdateDialog update = new AppUpdate.UpdateDialog(activity).setTitle("1.1")
                .setApkUrl(System.getProperty("server.host") + "app/sysVersion/latestVersion");
        update.show();
        update.findViewById(R.id.tv_update_update).performClick();

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        File apk = new File(app.getExternalFilesDir("Download"), app.getString(R.string.app_name) + "_v1.1.apk");
        assertTrue(apk.length() > 0);
    }
}
