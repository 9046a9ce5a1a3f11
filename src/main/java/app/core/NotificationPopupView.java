package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import com.google.android.material.chip.ChipGroup;

public final class NotificationPopupView extends BasePopupView {
    public final ImageView bigPictureView;
    public final ChipGroup chipGroup;
    public final ViewGroup conversationList;
    public final boolean expandable;

    public NotificationPopupView(ItemEventListener widgetHost, ViewGroup parent, boolean addHorizontalPadding) {
        // The layout is inflated before the super call because the base constructor needs the
        // view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_tile_notification, parent, false);
        // Passes the inflated view together with fixed option flags and the value 3 to the base
        // popup.
        super(widgetHost, view, true, 3, false, true);
        this.bigPictureView = (ImageView) view.findViewById(R.id.big_picture);
        this.chipGroup = (ChipGroup) view.findViewById(R.id.chip_group);
        this.conversationList = (ViewGroup) view.findViewById(R.id.conversation_list);
        this.expandable = true;
        // When requested, sets equal left and right padding from material16 and keeps the existing
        // top and bottom padding.
        if (addHorizontalPadding) {
            int dimensionPixelSize = ResourceUtils.getDimensionPixelSize(context, R.dimen.material16);
            View container = containerView;
            container.setPadding(dimensionPixelSize, container.getPaddingTop(), dimensionPixelSize, container.getPaddingBottom());
        }
    }

    @Override
    public final boolean getExpandable() {
        return this.expandable;
    }

    @Override
    public final String toString() {
        // The base result is discarded; the fixed string masks the holder's contents in logs.
        super.toString();
        return "Envh{Npvh{Stvh(ht=***, ct=***)}}";
    }
}
