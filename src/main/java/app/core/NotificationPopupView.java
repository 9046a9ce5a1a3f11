package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class NotificationPopupView extends BasePopupView {
    public final ImageView bigPictureView;
    public final ChipGroup chipGroup;
    public final ViewGroup conversationList;
    public final boolean expandable;

    public NotificationPopupView(ItemEventListener widgetHost, ViewGroup parent, boolean addHorizontalPadding) {
        // The layout is inflated before the super call because the base constructor needs the
        // view.
        // Passes the inflated view together with fixed option flags and the value 3 to the base
        // popup.
        super(widgetHost, LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_tile_notification, parent, false), true, 3, false, true);
        View view = this.itemView;
        this.bigPictureView = view.findViewById(R.id.big_picture);
        this.chipGroup = view.findViewById(R.id.chip_group);
        this.conversationList = view.findViewById(R.id.conversation_list);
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

    /** The conversation list shows while expanded and hides while collapsed. */
    @Override
    protected final void showExpanded(boolean expanded) {
        this.conversationList.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists the notifications, one row each with its channel's name (or id), and starts
     * collapsed; the Notifications chip expands and collapses the list.
     */
    public final void bind(List<NotificationRecord> notifications) {
        this.chipGroup.removeAllViews();
        Chip chip = new Chip(context);
        chip.setText(R.string.notifications);
        chip.setOnClickListener(v -> setExpanded(this.conversationList.getVisibility() != View.VISIBLE));
        this.chipGroup.addView(chip);
        this.conversationList.removeAllViews();
        for (NotificationRecord record : notifications) {
            TextView row = new TextView(context);
            row.setText(record.entry.channelName != null ? record.entry.channelName : record.entry.summary);
            this.conversationList.addView(row);
        }
        setExpanded(false);
    }
}
