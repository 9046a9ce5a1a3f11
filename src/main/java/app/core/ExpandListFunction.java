package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to the options sheet's expandList: the expand row gives way to the options it
 * collapsed (the sheet's sectionItems). flags, variant and mask are the reference's compiled flags.
 */
public final class ExpandListFunction extends FunctionReferenceImpl implements Function0 {

    public ExpandListFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int mask) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ItemOptionsSheet sheet = (ItemOptionsSheet) receiver;
        // The differ's current list is copied because it is not changed in place.
        List items = new ArrayList(sheet.adapter.differ.getCurrentList());
        // The expand row is removed first, then the collapsed options are appended at the end.
        items.remove(sheet.presenter.expandItem.getValue());
        items.addAll(sheet.sectionItems);
        sheet.adapter.differ.submitList(items);
        return Unit.INSTANCE;
    }
}
