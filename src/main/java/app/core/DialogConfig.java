package app.core;

import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a waiting dialog shows once it is up: a progress bar of max steps at progress, with an
 * optional label under it; no steps (0) gives a spinner.
 */
public final class DialogConfig implements Function1<Object, Unit> {
    public final int max;
    public final int progress;
    public final CharSequence label;

    public DialogConfig(int max, int progress, CharSequence label) {
        this.max = max;
        this.progress = progress;
        this.label = label;
    }

    @Override
    public Unit invoke(Object dialog) {
        SettingsDialog settingsDialog = (SettingsDialog) dialog;
        ProgressBar bar = settingsDialog.startLoading();
        // With max 0 or less the bar stays as startLoading returned it, and progress is not
        // applied.
        if (max > 0) {
            bar.setIndeterminate(false);
            // setMax comes before setProgress because the bar clamps progress to its current max.
            bar.setMax(max);
            bar.setProgress(progress);
        }
        if (label != null) {
            // The label is centred at 14 sp, below the bar.
            settingsDialog.addText(label, true, 14);
        }
        return Unit.INSTANCE;
    }
}
