package app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.JobTests;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.ui.activity.DZGuideActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * README's start command (not a test: surefire runs it only when named): starts the backend stand-in on
 * 127.0.0.1, points the app at it, starts the launcher activity under Robolectric, accepts the privacy dialog
 * of a first launch, follows the screens to home and its "me" tab, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StartApp {
  @Rule public final JobTests.Server server = new JobTests.Server();

  @Test public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // This is the intent the launcher would send, so the app's real start screen comes first.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = show(intent);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The dialog appears only on a first launch, so a missing dialog is not an error.
    if (dialog != null && dialog.isShowing()) {
      print("dialog", dialog.getWindow().getDecorView());
      dialog.findViewById(R.id.tv_no_un_register).performClick();
    }
    // Each built activity is asked for the start it recorded; the loop ends at the first screen
    // that starts nothing.
    while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
      activity = show(intent);
      if (activity instanceof DZGuideActivity) activity.findViewById(R.id.btn_guide_complete).performClick();
    }
    RecyclerView navigation = activity.findViewById(R.id.rv_home_navigation);
    if (navigation != null) {
      // Index 1 is the second navigation item, the "me" tab named in the class comment.
      navigation.getChildAt(1).performClick();
      settle();
      print(activity.getClass().getSimpleName() + " (tab 1)", activity.getWindow().getDecorView());
    }
  }

  @SuppressWarnings("unchecked")
  private static Activity show(Intent intent) throws Exception {
    // The class is loaded by the name in the intent's component, so any activity the app starts
    // can be built.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // setup takes the activity through create, start and resume before its screen is read.
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    settle();
    print(type.getSimpleName(), activity.getWindow().getDecorView());
    return activity;
  }

  /** Lets the stand-in answer (on its own thread) and 1.5 s of the app's time pass. */
  private static void settle() throws InterruptedException {
    // 150 rounds, each of 10 ms real sleep and 10 ms of looper time, give 1.5 s of each.
    for (int i = 0; i < 150; i++) {
      Thread.sleep(10);
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }
  }

  private static void print(String screen, View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    System.out.println("== " + screen + ": " + String.join(" | ", texts));
  }

  private static void collect(View view, List<String> texts) {
    // Only non-empty text views that are shown and have part of their area on screen are recorded.
    if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
        && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      // The walk is depth-first, so the texts print in view-tree order.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
