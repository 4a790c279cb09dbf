/*
 * Builds a submit dialog that cannot be cancelled, with the same title, circular progress, label
 * and two-button layout as the pause dialog, but with a correct line and a wrong line in place of
 * the remaining time. Each setter writes one view and returns the builder so calls can be chained
 * before create.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.weldetra.dezheng.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import com.hjq.base.BaseDialog;

public final class SubmitDialogs {

   public static final class SubmitDialog extends BaseDialog.Builder<SubmitDialog>
           implements Runnable, BaseDialog.OnShowListener {

      private final TextView titleView;
      private final TextView progressText;
      private final CircularProgressBar progressCircle;
      private final TextView correctText;
      private final TextView wrongText;
      private final AppCompatButton continueButton;
      private final AppCompatButton submitButton;

      /**
       * The lookups run after setContentView because they search the inflated exam_submit_dialog;
       * with the dim off, the screen behind stays undarkened, unlike the pass dialog.
       */
      public SubmitDialog(Context context) {
         super(context);
         setContentView(R.layout.exam_submit_dialog);
         setAnimStyle(android.R.style.Animation_Toast);
         setBackgroundDimEnabled(false);
         setCancelable(false);
         titleView = findViewById(R.id.tv_titel);
         progressText = findViewById(R.id.tv_progressbar);
         progressCircle = findViewById(R.id.progressbar);
         correctText = findViewById(R.id.tv_zhengque);
         wrongText = findViewById(R.id.tv_cuowu);
         continueButton = findViewById(R.id.bt_continue);
         submitButton = findViewById(R.id.bt_submit);
         // This object is passed as its own BaseDialog.OnShowListener, and its onShow callback is empty.
         addOnShowListener(this);
      }

      @Override
      public void run() {
         // As a Runnable this can be posted for later. When isShowing() is false, dismiss() is skipped.
         if (!isShowing()) {
            return;
         }
         dismiss();
      }


      @Override
      public void onShow(BaseDialog dialog) {

      }

      public SubmitDialog setWrongText(String strings) {
         wrongText.setText(strings);
         return this;
      }

      public SubmitDialog setContinueText(String strings) {
         continueButton.setText(strings);
         return this;
      }

      /**
       * Passes the int to CircularProgressBar, which animates to the new value rather than setting
       * it at once.
       */
      public SubmitDialog setCircleProgress(int progress) {
         progressCircle.setProgressWithAnimation(progress);
         return this;
      }

      public SubmitDialog setProgressText(String strings) {
         progressText.setText(strings);
         return this;
      }

      public SubmitDialog setSubmitText(String strings) {
         submitButton.setText(strings);
         return this;
      }

      public SubmitDialog setTitleText(String strings) {
         titleView.setText(strings);
         return this;
      }
      /**
       * Any setter left uncalled leaves the text from exam_submit_dialog in place.
       */
      public SubmitDialog setCorrectText(String strings) {
         correctText.setText(strings);
         return this;
      }

      /**
       * Returns the parent's dialog unchanged; this override adds no steps.
       */
      @Override
      public BaseDialog create() {
         return super.create();
      }
   }

}
