package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import dralalio.launcher.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import org.koin.core.context.GlobalContext;

/**
 * A screen for picking apps of an app filter: its fixed rows (getItems), a summary of the choice,
 * one checkable row per installed app, and a confirm button; confirming makes the picked apps the
 * filter's selection and closes the screen.
 */
public abstract class ItemsFragment implements View.OnClickListener {
    public final AppFilterStore.Apps apps;
    public final String stateKey;
    public final AppFilterScreen screen;
    public final GridController grid;
    public final Options options;
    public final AppCompatActivity activity;
    public final Context context;
    public final ItemFactory itemFactory;
    /** The package names picked so far; the filter's selection to begin with. */
    public final Set<Object> selectedApps;
    /** Set once the picked apps were added. */
    public boolean favoritesAdded;
    private SettingsDialog dialog;
    private TextView summary;

    /** mask is the caller's default-argument residue and is not read. */
    public ItemsFragment(AppFilterStore.Apps apps, String stateKey, AppFilterScreen screen, GridController grid, Options options, int mask) {
        this.apps = apps;
        this.stateKey = stateKey;
        this.screen = screen;
        this.grid = grid;
        this.options = options;
        this.activity = screen.activity;
        this.context = screen.activity;
        this.itemFactory = new ItemFactory(screen.activity);
        // This is a LinkedHashSet copy: picks keep their order, duplicates collapse, and
        // apps.selected stays as it was until confirm.
        this.selectedApps = new LinkedHashSet<>(apps.selected);
    }

    /** The row above the apps that sums up the choice. */
    public abstract SummaryRow createSummaryItem();

    /** The fixed rows above the summary. */
    public abstract List getItems();

    /** Whether the screen may add items beyond the listed apps; the base allows it. */
    public boolean isAddAllowed() {
        return true;
    }

    /** The confirm button: the picked apps become the filter's selection, and the screen closes. */
    @Override
    public void onClick(View view) {
        // Clearing first makes apps.selected exactly the picks, so apps that were unticked are
        // dropped.
        apps.selected.clear();
        apps.selected.addAll(selectedApps);
        // dialog is the one show created, since this listener is set only on the confirm button
        // added there.
        dialog.dismiss();
    }

    /**
     * Shows the screen; the installed apps are read in label order on the IO dispatcher
     * (ListLoadContinuation) before their rows are added.
     */
    @SuppressWarnings("unchecked")
    public final SettingsDialog show() {
        dialog = new SettingsDialog(activity);
        for (Object item : getItems()) {
            TextView row = new TextView(context);
            ((StackEntry) item).bind(new RecyclerView.ViewHolder(row) {
            });
            dialog.content.addView(row);
        }
        // summary must exist before the checkable rows are added, because each toggle rewrites its
        // text.
        summary = dialog.addText(createSummaryItem().title, false, 14);
        Dispatcher dispatcher = (Dispatcher) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
        List<AppEntry> installed;
        try {
            // runBlocking waits on the calling thread until the list is loaded; the range from 0
            // to Integer.MAX_VALUE takes every app.
            installed = (List<AppEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new ListLoadContinuation(dispatcher, new ListLoadRange(0, Integer.MAX_VALUE), null, 1));
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, so show never returns a dialog
            // without its app rows.
            throw new IllegalStateException(e);
        }
        for (AppEntry app : installed) {
            String packageName = app.component.getPackageName();
            // Rows are keyed by package name, so apps sharing a package share one entry in
            // selectedApps.
            dialog.addCheckable(1, packageName, app.label, null, null, (Function1<Object, Object>) checked -> {
                if ((Boolean) checked) {
                    selectedApps.add(packageName);
                } else {
                    selectedApps.remove(packageName);
                }
                // The summary is rebuilt after every toggle, so it follows selectedApps.
                summary.setText(createSummaryItem().title);
                return Unit.INSTANCE;
            }, selectedApps.contains(packageName));
        }
        MaterialButton confirm = new MaterialButton(context);
        confirm.setText(R.string.button_confirm);
        confirm.setOnClickListener(this);
        dialog.buttons.addView(confirm);
        dialog.show();
        return dialog;
    }
}
