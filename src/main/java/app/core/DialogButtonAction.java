package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog's main button; branch picks the body: 3 copies the text to the clipboard, 4 hides the
 * entry from the app list, 5 opens the launcher's update for a backup of another version.
 */
public final class DialogButtonAction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object captured;
    public final int branch;

    public DialogButtonAction(Object first, Object captured, int branch) {
        // This form leaves second null, but branch 4 reads second as its ListEntry.
        this(first, null, captured, branch);
    }

    public DialogButtonAction(Object first, Object second, Object captured, int branch) {
        this.first = first;
        this.second = second;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object dialog) {
        // Only 3 and 4 are matched, so every other branch, 5 included, runs the update, and first
        // must then be a BackupController.
        switch (branch) {
            case 3: {
                Context context = ((SettingsDialog) dialog).context;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has a null label and holds only the text in first, which must be a
                // CharSequence for this branch.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, (CharSequence) first));
                break;
            }
            case 4:
                ((AppListOptions) first).addToBlacklist((ListEntry) second);
                break;
            default:
                ((BackupController) first).openUpdate();
                break;
        }
        return Unit.INSTANCE;
    }
}
