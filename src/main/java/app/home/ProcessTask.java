package app.home;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessTask extends AroundClosure {
    public ProcessTask(Object[] args) {
        super(args);
    }

    // Unpacks the target and join point from the closure state and runs the original body.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AdvisedTarget.proceedOriginal((AdvisedTarget) state[0], (JoinPoint) state[1]);
        // Always yields null to the caller regardless of the original body.
        return null;
    }
}
