package app.core;

import dralalio.launcher.savesystem.Database;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Reflection;

/**
 * Whether the pro screen is offered, and whether the user is Pro.
 */
public final class ProStatusStore {
    public boolean proScreenVisible;

    public boolean isProScreenVisible() {
        return proScreenVisible;
    }

    /**
     * Pro is a paid purchase that Host stored in the registry's Purchase table, read back as its
     * models (PurchaseDao.getModels); read on the calling thread, as the options sheet reads the
     * notifications.
     */
    public static boolean isPro() {
        // Any stored purchase row counts as Pro and an empty table means free. This throws if the
        // registry has not started or has no Database.
        return !((Database) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Database.class), null, null))
                .purchaseDao().getModels().isEmpty();
    }
}
