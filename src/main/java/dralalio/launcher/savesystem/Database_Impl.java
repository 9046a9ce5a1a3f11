package dralalio.launcher.savesystem;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.core.IconOverrideDao;
import app.core.ItemRecordDao;
import app.core.NotificationDao;
import app.core.PurchaseDao;
import app.core.ShortcutDao;
import app.core.UsageDao;

import java.util.HashMap;
import java.util.Map;

/**
 * The part of Database that Room's compiler would generate: the version 60 schema, which is the
 * one the migrations 40 to 60 produce, its creation and its check after a migration.
 */
public final class Database_Impl extends Database {
    /**
     * Every table, in the order dropAllTables, clearAllTables and validate walk them, and the set
     * the invalidation tracker observes. A new table must be added here as well as to
     * CREATE_STATEMENTS.
     */
    static final String[] TABLES = {"Feed", "App", "Widget", "Shortcut", "Oc", "Purchase", "CustomIcon",
            "ContextualProfile", "Activity", "NotificationChannel", "Notification", "SimilarApp", "AppUseId",
            "AppUseSession", "SurveyResponse", "RemoteFontMetadata"};

    /**
     * Run in this order by createTables. App and Shortcut reference CustomIcon before it exists,
     * which SQLite allows because foreign keys are checked on writes, not at creation. IF NOT
     * EXISTS leaves an existing table as it is, even if it differs.
     */
    static final String[] CREATE_STATEMENTS = {
            "CREATE TABLE IF NOT EXISTS `Feed` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL DEFAULT 0, `upload_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `type`, `item_index`))",
            "CREATE TABLE IF NOT EXISTS `App` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB NOT NULL, `icon_color` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `install_date` INTEGER NOT NULL, `added_to_db_date` INTEGER NOT NULL, `last_updated_date` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `categories` INTEGER NOT NULL, `store_cat` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `custom_icon_id` INTEGER DEFAULT NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`), FOREIGN KEY(`custom_icon_id`) REFERENCES `CustomIcon`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `app_entity_pcu_index` ON `App` (`package_name`, `class_name`, `user`)",
            "CREATE INDEX IF NOT EXISTS `app_entity_custom_icon_id_index` ON `App` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `Widget` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `alignment` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `section_label` TEXT NOT NULL DEFAULT '#', PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, `icon_not_badged` BLOB, `custom_icon_id` INTEGER DEFAULT NULL, `section_label` TEXT NOT NULL DEFAULT '#', FOREIGN KEY(`custom_icon_id`) REFERENCES `CustomIcon`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL)",
            "CREATE INDEX IF NOT EXISTS `shortcut_entity_custom_icon_id_index` ON `Shortcut` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `Oc` (`date` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `duration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS `Purchase` (`purchase_token` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `jwt` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))",
            "CREATE TABLE IF NOT EXISTS `CustomIcon` (`id` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `source_ippn` TEXT NOT NULL, `icon_package_name` TEXT, `icon_resource_name` TEXT, `launcher_ippn` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `icon_class_name` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_icon_info_id_launcher_ippn` ON `CustomIcon` (`item_type`, `item_id`, `launcher_ippn`)",
            "CREATE TABLE IF NOT EXISTS `ContextualProfile` (`feed_type` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `flags` INTEGER NOT NULL, `creation_time` INTEGER NOT NULL, `last_trigger_time` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ContextualProfile_uuid` ON `ContextualProfile` (`uuid`)",
            "CREATE TABLE IF NOT EXISTS `Activity` (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `type`))",
            "CREATE TABLE IF NOT EXISTS `NotificationChannel` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `parent_channel_id` TEXT, `channel_name` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `notification_channel_user_package_cid_index` ON `NotificationChannel` (`user`, `package_name`, `channel_id`)",
            "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_hash` INTEGER NOT NULL, `channel_internal_id` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `reference_time` INTEGER NOT NULL, `removed_time` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `user_sentiment` INTEGER NOT NULL, `removal_reason` INTEGER NOT NULL, `category` INTEGER NOT NULL, `flags` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `notification_post_time_index` ON `Notification` (`post_time`)",
            "CREATE TABLE IF NOT EXISTS `SimilarApp` (`timestamp` INTEGER NOT NULL, `original_app_package_name` TEXT NOT NULL, `similar_app_package_name` TEXT NOT NULL, `similar_app_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`original_app_package_name`, `similar_app_package_name`, `similar_app_index`))",
            "CREATE TABLE IF NOT EXISTS `AppUseId` (`internal_id` INTEGER PRIMARY KEY NOT NULL, `package_name` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `app_use_id_package_name_index` ON `AppUseId` (`package_name`)",
            "CREATE TABLE IF NOT EXISTS `AppUseSession` (`app_id` INTEGER NOT NULL, `start_time` INTEGER PRIMARY KEY NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, FOREIGN KEY(`app_id`) REFERENCES `AppUseId`(`internal_id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
            "CREATE TABLE IF NOT EXISTS `SurveyResponse` (`question_type` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_reference` TEXT NOT NULL, `response_data` TEXT NOT NULL, `response_text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))",
            "CREATE TABLE IF NOT EXISTS `RemoteFontMetadata` (`id` TEXT NOT NULL, `variant` TEXT NOT NULL, `scale` REAL NOT NULL, `alphabet_scale` REAL NOT NULL, `clock_scale` REAL NOT NULL, PRIMARY KEY(`id`, `variant`))"};

    /** Stored in room_master_table; a schema change needs a new identity and version. */
    static final String IDENTITY_HASH = "dralalio.launcher.savesystem.Database/60";

    private volatile PurchaseDao purchaseDao;
    private volatile NotificationDao notificationDao;
    private volatile ShortcutDao shortcutDao;
    private volatile ItemRecordDao itemRecordDao;
    private volatile IconOverrideDao iconOverrideDao;
    private volatile UsageDao usageDao;

    /**
     * Every connection turns foreign keys on. A database that is created or migrated is checked
     * against CREATE_STATEMENTS.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used when Room falls back to a destructive migration; createAllTables then
                // rebuilds every table.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing more is needed on first creation, because createAllTables has already done
            // everything.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // This follows Room's order: keep the database first, then enable foreign keys,
                // then start invalidation tracking.
                mDatabase = db;
                // SQLite keeps foreign keys off per connection by default. Without this, the ON
                // DELETE SET NULL and CASCADE rules above never run.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return validate(config, db);
            }
        };
        // Both identity arguments are the same hash, so a stored hash that differs fails the open
        // instead of being accepted as a legacy one.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    /**
     * Also writes IDENTITY_HASH into room_master_table, which RoomOpenHelper reads on every open.
     */
    static void createTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE_STATEMENTS) {
            db.execSQL(sql);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on row 42 keeps a single row, so running this again only rewrites the
        // hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
    }

    /**
     * Compares each table with the one CREATE_STATEMENTS make, as Room compares with its entities:
     * a default value counts only where the entity gives one.
     */
    static RoomOpenHelper.ValidationResult validate(DatabaseConfiguration config, SupportSQLiteDatabase db) {
        // The expected schema comes from a throwaway in-memory database (name null) built from the
        // same statements, so it cannot drift from them.
        SupportSQLiteOpenHelper expectedHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(VERSION) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase created) {
                                createTables(created);
                            }

                            // Never called: a new in-memory database starts empty, so onCreate is
                            // what runs.
                            @Override
                            public void onUpgrade(SupportSQLiteDatabase upgraded, int oldVersion, int newVersion) {
                            }
                        }).build());
        try {
            SupportSQLiteDatabase expectedDb = expectedHelper.getWritableDatabase();
            for (String table : TABLES) {
                TableInfo read = TableInfo.read(expectedDb, table);
                Map<String, TableInfo.Column> columns = new HashMap<>();
                // Columns are rebuilt as if created from an entity, so defaults are compared the
                // way Room compares them.
                for (TableInfo.Column column : read.columns.values()) {
                    columns.put(column.name, new TableInfo.Column(column.name, column.type, column.notNull,
                            column.primaryKeyPosition, column.defaultValue, TableInfo.CREATED_FROM_ENTITY));
                }
                // Foreign keys and indices are taken as read, so they must match the existing
                // database exactly.
                TableInfo expected = new TableInfo(table, columns, read.foreignKeys, read.indices);
                TableInfo existing = TableInfo.read(db, table);
                // Stops at the first table that differs. The message names it and gives both
                // forms.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        } finally {
            // Closed on every path, a mismatch included, so the in-memory database is always
            // released.
            expectedHelper.close();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Invalidation is tracked only for tables in TABLES; a table left out would not notify
        // observers.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign-key checks are deferred to commit, so rows can be deleted in TABLES order
            // even when a child table comes after its parent. By commit, every table is empty.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // endTransaction comes first so that the checkpoint and VACUUM run outside the
            // transaction.
            endTransaction();
            // The cursor is closed at once, because only the checkpoint's effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Checked because the caller may itself hold a transaction, and SQLite refuses VACUUM
            // inside one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PurchaseDao purchaseDao() {
        // Double-checked on a volatile field: one DAO per database is built, with no lock taken
        // after the first call. The other DAO getters follow the same pattern.
        if (purchaseDao == null) {
            synchronized (this) {
                if (purchaseDao == null) {
                    purchaseDao = new PurchaseDao(this);
                }
            }
        }
        return purchaseDao;
    }

    @Override
    public NotificationDao notificationDao() {
        if (notificationDao == null) {
            synchronized (this) {
                if (notificationDao == null) {
                    notificationDao = new NotificationDao(this);
                }
            }
        }
        return notificationDao;
    }

    @Override
    public ShortcutDao getShortcutDao() {
        if (shortcutDao == null) {
            synchronized (this) {
                if (shortcutDao == null) {
                    shortcutDao = new ShortcutDao(this);
                }
            }
        }
        return shortcutDao;
    }

    @Override
    public ItemRecordDao getItemRecordDao() {
        if (itemRecordDao == null) {
            synchronized (this) {
                if (itemRecordDao == null) {
                    itemRecordDao = new ItemRecordDao(this);
                }
            }
        }
        return itemRecordDao;
    }

    @Override
    public IconOverrideDao getIconOverrideDao() {
        if (iconOverrideDao == null) {
            synchronized (this) {
                if (iconOverrideDao == null) {
                    iconOverrideDao = new IconOverrideDao(this);
                }
            }
        }
        return iconOverrideDao;
    }

    @Override
    public UsageDao usageDao() {
        if (usageDao == null) {
            synchronized (this) {
                if (usageDao == null) {
                    usageDao = new UsageDao(this);
                }
            }
        }
        return usageDao;
    }
}
