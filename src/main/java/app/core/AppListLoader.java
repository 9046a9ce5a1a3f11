package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import dralalio.launcher.niagarald.NiagaraldManager;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.context.GlobalContext;

/**
 * Registry component built by ProviderFactory 12 from the dependencies it resolves.
 */
public final class AppListLoader implements AppSortOrder {
    public final Context context;
    public final AppInstallTracker appInstallTracker;
    public final ImageLoader imageLoader;
    public final NiagaraldManager niagaraldManager;
    public final IconLoader iconLoader;
    public final CoroutineScope scope;
    public final IconSizeStore iconSizeStore;
    public final ColorPalette colorPalette;
    public final ConnectionHolder connectionHolder;
    public final FeedbackStore feedbackStore;

    public AppListLoader(Context context, AppInstallTracker appInstallTracker, ImageLoader imageLoader, NiagaraldManager niagaraldManager, IconLoader iconLoader, CoroutineScope scope, IconSizeStore iconSizeStore, ColorPalette colorPalette, ConnectionHolder connectionHolder, FeedbackStore feedbackStore) {
        this.context = context;
        this.appInstallTracker = appInstallTracker;
        this.imageLoader = imageLoader;
        this.niagaraldManager = niagaraldManager;
        this.iconLoader = iconLoader;
        this.scope = scope;
        this.iconSizeStore = iconSizeStore;
        this.colorPalette = colorPalette;
        this.connectionHolder = connectionHolder;
        this.feedbackStore = feedbackStore;
    }

    /**
     * The installed apps that the launcher can start (their MAIN/LAUNCHER activities), sorted by
     * label: each shows the label of its App row (which a rename changes); an app without a row
     * gets one (AppRecordBuilder) with its own label. Icons are drawn in the stored icon shape.
     */
    public final List<AppEntry> loadApps() {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppEntry> apps = new ArrayList<>();
        // The chosen icon pack's icon stands in for an app's own where the pack has one.
        IconPackIcons packIcons = IconPackIcons.chosen(context);
        ItemRecordDao dao = component(Database.class).getItemRecordDao();
        IconShapeSettings shapes = component(IconShapeSettings.class);
        AppRecordBuilder builder = new AppRecordBuilder(context, component(UserProfiles.class), new LabelProviderImpl(),
                packageManager, shapes, System.currentTimeMillis());
        // Stored rows are keyed by component, so a launchable activity is matched to its row by
        // package and class name.
        Map<ComponentName, ItemRecord> rows = new HashMap<>();
        // New ids continue after the highest stored one. For example, rows with ids 1, 4 and 7
        // give 8, and no rows give 1.
        int nextId = 1;
        for (ItemRecord row : dao.getAll()) {
            rows.put(new ComponentName(row.packageName, row.className), row);
            nextId = Math.max(nextId, row.id + 1);
        }
        List<ItemRecord> added = new ArrayList<>();
        // When no shape is stored, the default is 3 (squircle).
        int shape = shapes.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
        for (ResolveInfo info : PackageManagerUtils.queryIntentActivities(packageManager, intent, 0)) {
            ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            ItemRecord row = rows.get(component);
            // An activity with no stored row gets the next id and its resolved label. Such rows
            // are collected and written together after the loop.
            if (row == null) {
                row = builder.createRecord(nextId++, component, info.loadLabel(packageManager).toString());
                added.add(row);
            }
            // The icon is shaped first; the icon pack receives the shaped icon and may return it
            // when it has none of its own.
            Drawable icon = shaped(info.loadIcon(packageManager), shape);
            apps.add(new AppEntry(row.label, packIcons == null ? icon : packIcons.icon(component, icon), component));
        }
        // The new rows are inserted in one call on the dao's database after every activity has
        // been read; the lambda's result is null.
        UsageQuery.execute(dao.db, false, false, connection -> {
            dao.insertAdapter.insertAll(connection, added);
            return null;
        });
        // compareToIgnoreCase orders by character values, not by locale collation, so accented
        // labels may sort after Z.
        apps.sort((a, b) -> a.label.compareToIgnoreCase(b.label));
        return apps;
    }

    /**
     * The icon drawn in shape (2 circle, 3 squircle, 4 rounded rectangle; ShapePaths, as the theme
     * previews' shapes); the system shape (1) leaves it as it is.
     */
    private Drawable shaped(Drawable icon, int shape) {
        if (shape == 1) {
            return icon;
        }
        // A drawable with no intrinsic width, which reports -1 or 0, is drawn at 100 px.
        int size = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 100;
        // Any shape value other than 1, 2 or 3 gives the rounded square.
        Path path = ShapePaths.pathFor(shape == 2 ? "circle" : shape == 3 ? "squircle" : "rounded_square");
        Matrix matrix = new Matrix();
        // Shape paths fit a 100-unit box, so scaling by size/100 fits them to the icon. For
        // example, size 192 scales by 1.92.
        matrix.setScale(size / 100f, size / 100f);
        path.transform(matrix);
        // ARGB_8888 keeps the area outside the clipped shape transparent.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipPath(path);
        // This changes the bounds of the drawable passed in, not of a copy.
        icon.setBounds(0, 0, size, size);
        icon.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private static <T> T component(Class<T> type) {
        // type.cast throws ClassCastException if the registry hands back another type.
        return type.cast(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
