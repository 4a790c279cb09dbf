/*
 * Shows a MessageDialog twice from the same builder in a bare AppCompatActivity, clicking confirm
 * the first time and cancel the second, and records each callback's dialog and name. The final
 * assertion needs both callbacks in order, each with the dialog the builder holds at the end, so
 * the second show must reuse the same dialog.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.base.BaseDialog;
import com.weldetra.dezheng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Confirm and cancel close the dialog and reach the listener that the screen set, with that dialog. */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    @Test
    public void confirmAndCancelReachTheListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> calls = new ArrayList<>();
        MessageDialog.Builder builder = new MessageDialog.Builder(activity).setMessage("?")
                .setListener(new MessageDialog.OnListener() {
                    @Override public void onConfirm(BaseDialog dialog) { calls.add(dialog); calls.add("confirm"); }
                    @Override public void onCancel(BaseDialog dialog) { calls.add(dialog); calls.add("cancel"); }
                });
        builder.show();
        builder.getDialog().findViewById(R.id.tv_ui_confirm).performClick();
        // Clicking confirm both dismisses the dialog and calls onConfirm.
        assertFalse(builder.isShowing());
        // The same builder shows the dialog again for the cancel path.
        builder.show();
        builder.getDialog().findViewById(R.id.tv_ui_cancel).performClick();
        assertFalse(builder.isShowing());
        BaseDialog dialog = builder.getDialog();
        assertEquals(Arrays.asList(dialog, "confirm", dialog, "cancel"), calls);
    }
}
