package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's app list: one row (icon and label) an app. Tapping a row launches the app,
 * scaling up from its icon; a long press goes to onItemLongClick, with the row (whose tag is its
 * AppEntry) as the view.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.RowHolder> {
    private final List<AppEntry> apps = new ArrayList<>();
    /** Told of a long press on a row; the row's tag is its AppEntry. */
    public View.OnLongClickListener onItemLongClick;
    /** Gives a row's label the chosen font and text size (DialogActionLambda 26, as the font chooser's rows). */
    private final DialogActionLambda labelFont;

    public AppListAdapter(DialogActionLambda labelFont) {
        this.labelFont = labelFont;
    }

    /** Shows apps in place of the rows shown. */
    public void submit(List<AppEntry> apps) {
        this.apps.clear();
        this.apps.addAll(apps);
        // The whole list is replaced, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list_row, parent, false);
        RowHolder holder = new RowHolder(row);
        // Font and size are applied once, when the row is created, not on each bind, so a recycled
        // row keeps them.
        labelFont.invoke(new FontRowHolder(row, holder.label));
        // The tag is read at click time, so a recycled row launches the app it was bound to last.
        // The icon view is where the launch scales up from.
        row.setOnClickListener(view -> PlatformCompat.launchActivity(((AppEntry) view.getTag()).launchIntent(),
                view.getContext(), holder.icon));
        // With no listener set, the long press is not consumed and returns false.
        row.setOnLongClickListener(view -> onItemLongClick != null && onItemLongClick.onLongClick(view));
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        AppEntry app = apps.get(position);
        // This must be set on every bind: the click and long-press handlers read the AppEntry from
        // the row's tag.
        holder.itemView.setTag(app);
        holder.icon.setImageDrawable(app.icon);
        holder.label.setText(app.label);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /** A row's views. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public RowHolder(View row) {
            super(row);
            icon = row.findViewById(R.id.app_icon);
            label = row.findViewById(R.id.app_label);
        }
    }
}
