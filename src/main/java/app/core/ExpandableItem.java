/*
 * A launcher list row for a parent item and a list of (labeled value, node) pairs. The summary
 * text is worked out once in the constructor. bind writes title, subtitle and summary into an
 * EntryViewHolder. A click on the expand button goes to the ExpandController, which toggles the
 * row. Action 16 reports whether any of the row's nodes matches the IconSizeStore filter. The
 * expanded level is shared with the parent: setting it on this row also sets it on the parent.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ExpandableItem extends LauncherItem implements NestedItem {
    public static final ExpandableItemCompanion Companion = new ExpandableItemCompanion();
    public final ExpandController expandController;
    public final IconSizeStore filter;
    public int expandedLevel;
    /**
     * Holds kotlin Pairs whose first element is a LabeledValue and whose second is an ItemNode, as
     * the casts in the constructor and in onAction expect.
     */
    public final ArrayList items;
    public final ParentItem parent;
    /**
     * May be null. In that case onAction checks the nodes inside items instead.
     */
    public final ItemNode node;
    public final String summary;
    public final CharSequence text;
    public final int viewType = 5;

    public ExpandableItem(ParentItem parentItem, ItemNode itemNode, ArrayList entries, int i, int i2, IconSizeStore iconSizeStore, ExpandController controller) {
        // The parent's entry and group key are passed up to LauncherItem.
        super(43, i, i2, parentItem.getEntry(), parentItem.getGroupKey());
        ItemTypes.Companion.getClass();
        String summary;
        this.parent = parentItem;
        this.node = itemNode;
        this.items = entries;
        this.filter = iconSizeStore;
        this.expandController = controller;
        NodeInfo info = itemNode == null ? null : itemNode.getInfo();
        // text is null when there is no node or the node has no info.
        this.text = info == null ? null : info.description;
        // When there is no description and exactly one entry, the summary is that entry's label,
        // followed by a newline and the entry node's description if that is non-empty. For
        // example, label "Wi-Fi" with description "On" gives "Wi-Fi\nOn".
        if (TextUtils.isEmpty(this.text) && entries.size() == 1) {
            kotlin.Pair usageEntry = (kotlin.Pair) CollectionsKt.first(entries);
            LabeledValue labeledValue = (LabeledValue) usageEntry.getFirst();
            CharSequence description = ((ItemNode) usageEntry.getSecond()).getInfo().description;
            summary = labeledValue.label;
            if (!TextUtils.isEmpty(description)) {
                summary = summary + '\n' + description;
            }
        } else {
            // Otherwise the entries are joined with a limit argument of 2, plus a "+" argument
            // when this row has its own subtitle text.
            summary = ReviewScreen.joinItems(entries, 2, !TextUtils.isEmpty(this.text) ? "+" : null, new SwitchTask(17));
        }
        this.summary = summary;
        // The row starts at the parent's current level.
        this.expandedLevel = parentItem.getExpandedLevel();
        // This check runs after every field is assigned, so a GroupItem parent still fails
        // construction with IllegalStateException.
        if (parentItem instanceof GroupItem) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final void onClick(ListContext listContext, ItemViewHolder holder, View view) {
        // Only the expand button toggles expansion, and the holder must then be an
        // ExpandableViewHolder or the cast throws. Every other click goes to LauncherItem's
        // handling.
        if (view.getId() == R.id.expand_button) {
            ExpandableViewHolder expandableHolder = (ExpandableViewHolder) holder;
            this.expandController.toggle(this.entry, listContext, this, expandableHolder.expandIcon);
            return;
        }
        super.onClick(listContext, holder, view);
    }

    @Override
    public final void bind(ItemViewHolder holder) {
        // A wrong holder type is rejected before anything is bound.
        if (!(holder instanceof EntryViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        super.bind(holder);
        EntryViewHolder entryHolder = (EntryViewHolder) holder;
        TextView summaryView = entryHolder.summaryView;
        TextView titleView = entryHolder.titleView;
        String title = this.entry.title;
        int summaryVisibility = View.VISIBLE;
        boolean noTitle = title == null || title.length() == 0;
        // Each text view is shown only when its text is non-empty, otherwise gone, so
        // empty rows take no space.
        titleView.setVisibility(!noTitle ? View.VISIBLE : View.GONE);
        if (!noTitle) {
            titleView.setText(title);
        }
        TextView subtitleView = entryHolder.subtitleView;
        CharSequence subtitle = this.text;
        boolean noSubtitle = subtitle == null || subtitle.length() == 0;
        subtitleView.setVisibility(!noSubtitle ? View.VISIBLE : View.GONE);
        if (!noSubtitle) {
            subtitleView.setText(subtitle);
        }
        String summary = this.summary;
        boolean noSummary = summary == null || summary.length() == 0;
        if (noSummary) {
            summaryVisibility = View.GONE;
        }
        summaryView.setVisibility(summaryVisibility);
        if (!noSummary) {
            summaryView.setText(summary);
        }
        // The summary is capped at two lines, whatever its length.
        summaryView.setMaxLines(2);
        entryHolder.extraView.setVisibility(View.GONE);
    }

    @Override
    public final ParentItem getParent() {
        return this.parent;
    }

    @Override
    public final int getExpandedLevel() {
        return this.expandedLevel;
    }

    @Override
    public final boolean onAction(int action) {
        // Any other action returns false, so it is left to the caller.
        if (action != 16) {
            return false;
        }
        ArrayList nodes = new ArrayList();
        ItemNode itemNode = this.node;
        // The item's own node takes precedence. Only when it is null are the nodes of all entries
        // checked.
        if (itemNode != null) {
            nodes.add(itemNode);
        } else {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                nodes.add((ItemNode) ((kotlin.Pair) it.next()).getSecond());
            }
        }
        Iterator it2 = nodes.iterator();
        boolean matched = false;
        // every node is checked, even after the first match
        while (it2.hasNext()) {
            // The result is true if at least one node matches. With a null node and an empty items
            // list, the result is false.
            if (((ItemNode) it2.next()).matches(this.filter) && !matched) {
                matched = true;
            }
        }
        return matched;
    }

    @Override
    public final void setExpandedLevel(int level) {
        // The parent is updated first, then this row's copy, so both hold the same level.
        this.parent.setExpandedLevel(level);
        this.expandedLevel = level;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }
}
