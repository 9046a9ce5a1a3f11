package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A bottom sheet over the host activity: a header with the item's icon (iconSizeDp square, with a
 * progress spinner while it loads) and title, and the option list below; expanded opens it fully.
 * The gradient settings are taken for the sheet's background, which this tree draws plain.
 */
public abstract class BaseSheet extends BottomSheetDialog {
    public final Context context;
    public final Object arguments;
    public final RecyclerView recyclerView;
    public final ProgressBar progressView;
    public final ImageView iconView;
    public final TextView titleView;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    protected BaseSheet(HostActivity activity, Object arguments, GradientConfig gradientConfig, String title, boolean expanded, int iconSizeDp) {
        super(activity);
        this.context = activity;
        this.arguments = arguments;
        // Converts the dp size to pixels by screen density and truncates. For example, 40 dp at
        // density 2.75 gives 110 px.
        int iconSize = (int) (iconSizeDp * activity.getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        iconView = new ImageView(activity);
        // The icon and the spinner start hidden and get the same square, so showing one instead of
        // the other leaves the title where it is.
        iconView.setVisibility(View.GONE);
        header.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        progressView = new ProgressBar(activity);
        progressView.setVisibility(View.GONE);
        header.addView(progressView, new LinearLayout.LayoutParams(iconSize, iconSize));
        titleView = new TextView(activity);
        titleView.setText(title);
        header.addView(titleView);
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header);
        root.addView(recyclerView);
        setContentView(root);
        // Without expanded, the sheet opens in the behaviour's default state.
        if (expanded) {
            getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** Ends the sheet's work with it. */
    @Override
    public void dismiss() {
        // Cancelled before dismissing, so coroutines launched in scope stop before the sheet's
        // views go away. A cancelled scope starts no new work, so a dismissed sheet cannot run
        // coroutines again.
        CoroutineScopeKt.cancel(scope, null);
        super.dismiss();
    }
}
