/*
 * Combines two Function0 callbacks into one. Every mode runs first and then second and returns
 * Unit, so the mode value does not change behaviour. If first throws, second is not run.
 */
package ui.widget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {

    /**
     * The mode is only stored, since all three cases of invoke do the same thing.
     */
    public final int mode;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(int mode, Function0 first, Function0 second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 1:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            default:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
        }
    }
}
