/*
 * Adapts a three-argument Kotlin function to ViewActionHandler.onAction: the first argument is
 * cast to ActionScope, the second to View, and the third is ignored.
 */
package app.core;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ViewActionFunction implements Function3 {
    public final int kind;
    public final ViewActionHandler handler;

    public ViewActionFunction(int kind, ViewActionHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    // Every kind performs the same action.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A second argument that is not a View makes this cast throw ClassCastException.
        View v = (View) p2;
        switch (kind) {
            case 0: {
                this.handler.onAction((ActionScope) p1, v);
                break;
            }
            default: {
                this.handler.onAction((ActionScope) p1, v);
                break;
            }
        }
        // Each call returns Unit, whatever the kind.
        return Unit.INSTANCE;
    }
}
