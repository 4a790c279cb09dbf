package app.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.weldetra.dezheng.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import e.n.b.f_2;

public final class SubmitDialogs {

   /**
    * Exam submit dialog with a title, a progress ring with its text, correct and wrong text, and
    * continue and submit buttons. Every setter returns this so calls can be chained.
    */
   public static final class SubmitDialog extends f_2.b_2<SubmitDialog>
           implements Runnable, f_2.m {

      private final TextView titleView;
      private final TextView progressText;
      private final CircularProgressBar progressCircle;
      private final TextView correctText;
      private final TextView wrongText;
      private final AppCompatButton continueButton;
      private final AppCompatButton submitButton;

      public SubmitDialog(Context context) {
         super(context);
         // The view lookups below expect their ids in exam_submit_dialog, so that layout is passed
         // first.
         M(R.layout.exam_submit_dialog);
         E(android.R.style.Animation_Toast);
         I(false);
         J(false);
         titleView = findViewById(R.id.tv_titel);
         progressText = findViewById(R.id.tv_progressbar);
         progressCircle = findViewById(R.id.progressbar);
         correctText = findViewById(R.id.tv_zhengque);
         wrongText = findViewById(R.id.tv_cuowu);
         continueButton = findViewById(R.id.bt_continue);
         submitButton = findViewById(R.id.bt_submit);
         // This object is passed as its own f_2.m, and its f callback is empty.
         p(this);
      }

      @Override
      public void run() {
         // As a Runnable this can be posted for later. When x() is false, t() is skipped.
         if (!x()) {
            return;
         }
         t();
      }


      @Override
      public void f(f_2 dialog) {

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
       * The value goes to the ring unchanged, so the caller picks its scale.
       */
      public SubmitDialog setCircleProgress(int progress) {
         progressCircle.S(progress);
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
      public SubmitDialog setCorrectText(String strings) {
         correctText.setText(strings);
         return this;
      }

      @Override
      public f_2 q() {
         return super.q();
      }
   }

}
