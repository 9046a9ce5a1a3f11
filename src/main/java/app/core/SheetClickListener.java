package app.core;

import android.view.View;

/**
 * The sheet header's click: the icon (variant 0) and the title (variant 1) both open the item's
 * icon and name editing.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final ItemOptionsSheet sheet;
    public final int variant;

    public SheetClickListener(ItemOptionsSheet sheet, int variant) {
        this.sheet = sheet;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        sheet.presenter.onDetailsClick(sheet.presenter.createOption(ActionKey.EDIT_ICON_OR_NAME_PROMINENT), null, view);
    }
}
