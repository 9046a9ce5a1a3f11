package app.core;

import android.view.View;

/**
 * The sheet header's click: the icon (variant 0) opens the item's icon and name editing; the title
 * (variant 1) is the rename option, which opens the item's rename dialog (UiTaskLambda 5).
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
        // Any variant other than 1 acts as the icon. The rename dialog starts from the item's
        // current label.
        if (variant == 1) {
            LabeledValue item = sheet.presenter.target;
            DialogPresenter.show(view.getContext(), new UiTaskLambda(5, item, item.label));
            return;
        }
        // Goes through the presenter's details handler, as if the Edit icon or name option itself
        // had been picked.
        sheet.presenter.onDetailsClick(sheet.presenter.createOption(ActionKey.EDIT_ICON_OR_NAME_PROMINENT), null, view);
    }
}
