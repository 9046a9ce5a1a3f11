package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

/**
 * The reference to Presenter.onDetailsClick that the options list calls with the tapped row, its
 * payload and view; flags and variant are the reference's compiled flags.
 */
public final class PresenterDetailsClick extends FunctionReferenceImpl implements Function3 {

    public PresenterDetailsClick(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object item, Object payload, Object view) {
        ((Presenter) receiver).onDetailsClick((LabeledItem) item, payload, (View) view);
        return Unit.INSTANCE;
    }
}
