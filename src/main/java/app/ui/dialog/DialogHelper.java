package app.ui.dialog;

import e.n.b.f_2;

public final class DialogHelper {

    /**
     * Does nothing with either argument.
     */
    public static void show(InputDialogs.InputListener listener, f_2 dialog) {
    }
}
