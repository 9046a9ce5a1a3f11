/*
 * Grid span lookup in which every item takes one span, so position modulo span count gives its
 * column.
 */
package app.core;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SingleSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int i) {
        return 1;
    }

    @Override
    public final int getSpanIndex(int i, int i2) {
        return i % i2;
    }
}
