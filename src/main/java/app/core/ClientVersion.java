package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Reflection;

/** The launcher's version, as it names itself to the backend: its version name. */
public final class ClientVersion {
    @Override
    public String toString() {
        // Resolved from the global Koin context on every call, so Koin must be started before
        // toString runs.
        Context context = (Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returned when the package lookup fails.
            return "unknown";
        }
    }
}
