package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function3;

/**
 * The options list: one row a LabeledItem, showing its title (a line for the divider, view type 3);
 * tapping a row hands it to onClick with no payload.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final Function3 onClick;
    public final AsyncListDiffer<LabeledItem> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<LabeledItem>() {
        @Override
        public boolean areItemsTheSame(LabeledItem oldItem, LabeledItem newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(LabeledItem oldItem, LabeledItem newItem) {
            return oldItem == newItem;
        }
    });

    public ItemAdapter(Function3 onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getItemViewType(int position) {
        return differ.getCurrentList().get(position).viewType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            // The divider row (LAUNCHER_DIVIDER): a line between the groups, not an option.
            View line = new View(parent.getContext());
            line.setBackgroundResource(R.color.dialog_divider);
            line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return new ItemViewHolder(line, null);
        }
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(textView, textView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        LabeledItem item = differ.getCurrentList().get(position);
        if (holder.textView == null) {
            return;
        }
        holder.textView.setText(item.title);
        holder.itemView.setOnClickListener(view -> onClick.invoke(item, null, view));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
