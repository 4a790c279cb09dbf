package app.home;

import j.a.b.c_2;
import j.a.c.b.a;

public class ProcessTask extends a {
    public ProcessTask(Object[] args) {
        super(args);
    }

    // Unpacks the target and join point from the closure state and runs the original body.
    @Override
    public Object g(Object[] args) {
        Object[] state = this.a_4;
        AdvisedTarget.proceedOriginal((AdvisedTarget) state[0], (c_2) state[1]);
        // Always yields null to the caller regardless of the original body.
        return null;
    }
}
