package app.ui.dialog;

import j.a.b.c_2;
import j.a.c.b.a;

public class SingleClickClosure extends a {
    public SingleClickClosure(Object[] paramArgArray) {
        super(paramArgArray);
    }

    @Override
    public Object g(Object[] paramArgArray) {
        // Slot 0 must hold the update dialog; slot 1 is passed on to startInstall.
        final Object[] state = this.a_4;
        AppUpdate.UpdateDialog.startInstall((AppUpdate.UpdateDialog) state[0], (c_2) state[1]);
        return null;
    }
}
