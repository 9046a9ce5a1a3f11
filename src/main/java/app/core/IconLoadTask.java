package app.core;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads the sheet item's icon into the icon view (an app's icon from the package manager), then
 * hides the progress spinner. mask is the default-argument mask of the call.
 */
public final class IconLoadTask implements Function2<Object, Object, Object> {
    public final ImageView iconView;
    public final ItemOptionsSheet sheet;

    public IconLoadTask(ImageView iconView, ItemOptionsSheet sheet, Continuation completion, int mask) {
        this.iconView = iconView;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Only app items get a package icon; other items keep what the view shows but still hide
        // the spinner.
        if (sheet.item instanceof AppItem) {
            try {
                iconView.setImageDrawable(iconView.getContext().getPackageManager().getApplicationIcon(((AppItem) sheet.item).packageName));
            } catch (PackageManager.NameNotFoundException e) {
                // an app that is gone keeps the empty icon
            }
        }
        // Also reached when the package is gone, so the spinner does not stay up.
        sheet.progressView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
