package dralalio.launcher.savesystem;

import androidx.room.RoomDatabase;

import app.core.IconOverrideDao;
import app.core.ItemRecordDao;
import app.core.NotificationDao;
import app.core.PurchaseDao;
import app.core.ShortcutDao;
import app.core.UsageDao;

/**
 * The launcher's Room database "DataBase", version 60. Room builds Database_Impl beside it.
 */
public abstract class Database extends RoomDatabase {
    /**
     * The schema version. A schema change needs this and IDENTITY_HASH in Database_Impl raised
     * together.
     */
    public static final int VERSION = 60;

    public abstract PurchaseDao purchaseDao();

    public abstract NotificationDao notificationDao();

    public abstract ShortcutDao getShortcutDao();

    public abstract ItemRecordDao getItemRecordDao();

    public abstract IconOverrideDao getIconOverrideDao();

    public abstract UsageDao usageDao();
}
