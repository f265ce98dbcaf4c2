package event;

/**
 * Posted when the loan flow reaches a step (2 = loan applied for).
 */
public class LoanStepEvent {

    private final int step;

    public LoanStepEvent(int step) {
        this.step = step;
    }
}
