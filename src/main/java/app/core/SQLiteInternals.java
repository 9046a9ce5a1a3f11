package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Hidden SQLiteDatabase members, looked up once by reflection (null where the platform lacks them). */
public final class SQLiteInternals {
    /** SQLiteDatabase.getThreadSession(), made accessible (SupplierFactory 1). */
    public static final Lazy threadSessionMethod = LazyKt.lazy(new SupplierFactory(1));

    /**
     * Never instantiated; threadSessionMethod is looked up on first access and then reused.
     */
    private SQLiteInternals() {
    }
}
