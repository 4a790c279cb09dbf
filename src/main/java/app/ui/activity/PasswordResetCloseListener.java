package app.ui.activity;

import com.weldetra.dezheng.ui.activity.PasswordResetActivity;

import e.n.b.f_2;

/**
 * Finishes the reset activity when the dialog event fires. The dialog itself is unused.
 */
public final class PasswordResetCloseListener implements f_2.k_2 {
    public final PasswordResetActivity activity;
    public PasswordResetCloseListener(PasswordResetActivity passwordResetActivity) { this.activity = passwordResetActivity; }
    /**
     * The activity is finished as soon as this runs; no result is set here.
     */
    @Override public final void b(final f_2 d) { this.activity.finish(); }
}
