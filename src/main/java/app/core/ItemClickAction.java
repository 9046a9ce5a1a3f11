package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Taps on the wellbeing initiative sheet's items: 0 is the results item, 1 the updated terms item,
 * each run with the sheet. Nothing in the app names the page either item opens, so a tap does
 * nothing yet.
 */
public final class ItemClickAction implements Function1<Object, Object> {
    public final int item;

    public ItemClickAction(int item) {
        this.item = item;
    }

    @Override
    public Object invoke(Object sheet) {
        // item is never read, so both items land here, return Unit and change nothing.
        return Unit.INSTANCE;
    }
}
