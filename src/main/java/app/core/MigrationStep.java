/*
 * Dispatches one Function.apply call to one of many unrelated tasks, chosen by the integer fixed
 * when the instance is built. Cases 0 to 11 and 13 to 20 run schema and data changes on a
 * SupportSQLiteDatabase through execSQL or MigrationHelper.execAll, then return Unit.INSTANCE.
 * Case 12 renders one NotificationCategory as a SQL CASE arm, and case 17 builds another instance
 * with that id to assemble its category mapping. Cases 21 to 23 fill in a MessageDialog, 24 and 25
 * extract or format a value, and every other id builds a LauncherIconDrawable from a Context. The
 * id is the only state, so one instance can be reused for any number of calls.
 */
package app.core;

import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;

import java.util.TimeZone;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.text.StringsKt;

// One function class shared by several call sites; the id picks the database migration, formatter, dialog setup or icon factory to run.
public final class MigrationStep implements Function {
    /**
     * Set once in the constructor and read by apply on every call, so a given instance always runs
     * the same branch.
     */
    public final int id;

    /**
     * Any int is accepted with no range check; an id outside 0 to 28, negatives included, falls
     * through to the default branch and expects a Context.
     */
    public MigrationStep(int i) {
        this.id = i;
    }

    /**
     * The runtime type of obj must match what the branch for id casts it to: SupportSQLiteDatabase for
     * the migrations, NotificationCategory for 12, MessageDialog for 21 to 23, Lambda for 24,
     * LabeledOption for 25, and Context for 26 onward. A mismatch throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        // Side-effect branches return Unit.INSTANCE so the result still fits a Function signature;
        // the other branches return a String, an arbitrary field value or a Drawable.
        switch (this.id) {
            case 0:
                ((SupportSQLiteDatabase) obj).execSQL("DROP INDEX index_NShortcutEntity_shortcut_id");
                // Only the index is removed; the NShortcutEntity table and its rows are left as
                // they are.
                return Unit.INSTANCE;
            case 1:
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                // Dropping before creating discards any existing font metadata rows, so the table
                // always starts empty after this step, unlike case 20 which only creates it when
                // missing.
                db.execSQL("DROP TABLE IF EXISTS RemoteFontMetadata");
                db.execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return Unit.INSTANCE;
            case 2:
                ((SupportSQLiteDatabase) obj).execSQL("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            case 3:
                ((SupportSQLiteDatabase) obj).execSQL("UPDATE Widget\nSET flags = flags & ((1<<6) | (1<<7))");
                return Unit.INSTANCE;
            case 4:
                SupportSQLiteDatabase db2 = (SupportSQLiteDatabase) obj;
                // Creates the replacement Feed, App, Widget and Shortcut tables; IF NOT EXISTS
                // lets the step run when a table is already present, and in that case its columns
                // are not checked against this schema.
                MigrationHelper.execAll(db2, "CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))", "CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))", "CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Each INSERT reads from an old *Entity table, so it has to run before the DROP
                // TABLE statements below. App.store_cat is filled with 0, Feed.type with 0, and
                // every copied Oc row gets item_type 0 and flags 1. App.label and normalized_label
                // take their values from label and corrected_label.
                MigrationHelper.execAll(db2, "CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))", "INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity", "INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity", "INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                // Feed rows whose id was 24 are renumbered to 7 after the copy. WidgetEntity is
                // dropped without being copied, so the new Widget table keeps no rows from it.
                MigrationHelper.execAll(db2, "UPDATE Feed SET id = 7 WHERE id = 24", "DROP TABLE AppEntity", "DROP TABLE FeedEntity", "DROP TABLE WidgetEntity");
                // The unique index is created only after App has been filled, so duplicate
                // (package_name, class_name, user) rows copied from AppEntity would make this
                // statement fail.
                MigrationHelper.execAll(db2, "DROP TABLE NSCEntity", "DROP TABLE ShortcutEntity", "DROP TABLE ItemInfoLaunchEntity", "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                return Unit.INSTANCE;
            case 5:
                SupportSQLiteDatabase db3 = (SupportSQLiteDatabase) obj;
                // VoteOption.post references Post.id with cascading update and delete, so removing
                // or renumbering a Post also removes or renumbers its options.
                MigrationHelper.execAll(db3, "CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))", "CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)", "CREATE INDEX index_VoteOption_post ON VoteOption ('post')", "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                // SQLite cannot change column definitions in place, so Shortcut is rebuilt as
                // ShortcutNew, filled, dropped and renamed. The new original_label and
                // original_icon columns get NULL and original_icon_color gets 0. disabled_message
                // and disabled_reason are not copied, so they are gone after the rename.
                MigrationHelper.execAll(db3, "CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)", "INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut", "DROP TABLE Shortcut", "ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return Unit.INSTANCE;
            case 6:
                SupportSQLiteDatabase db4 = (SupportSQLiteDatabase) obj;
                // Order matters: moving 1 to 0 first frees the value 1 for the next statement.
                // With the two lines swapped, a row at 2 would become 1 and then 0.
                db4.execSQL("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                db4.execSQL("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return Unit.INSTANCE;
            case 7:
                SupportSQLiteDatabase db5 = (SupportSQLiteDatabase) obj;
                // CustomIcon's primary key spans item, launcher icon pack and suggestion_index, so
                // one item can hold several suggestions for each launcher pack.
                MigrationHelper.execAll(db5, "\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ", "CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')", "CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')", "\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                // The unique index on uuid rejects a second ContextualProfile row with the same
                // uuid.
                db5.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return Unit.INSTANCE;
            case 8:
                SupportSQLiteDatabase db6 = (SupportSQLiteDatabase) obj;
                db6.execSQL("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // Every Shortcut row with bit 2 set also gets bit 512; for example flags 2 becomes
                // 514, while flags 1 is left unchanged.
                db6.execSQL("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                db6.execSQL("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default is fixed when the statement is built, so every existing Oc row gets
                // the device's offset at migration time in milliseconds; at UTC+2 with no daylight
                // saving that value is 7200000.
                db6.execSQL("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                db6.execSQL("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                // The key (start_time, type) allows one Activity row per type for each start time.
                db6.execSQL("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                // Existing Feed rows get flags 0; case 11 adds upload_timestamp with the same
                // default approach.
                db6.execSQL("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            case 9:
                ((SupportSQLiteDatabase) obj).execSQL("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return Unit.INSTANCE;
            case 10:
                ((SupportSQLiteDatabase) obj).execSQL("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return Unit.INSTANCE;
            case 11:
                SupportSQLiteDatabase db7 = (SupportSQLiteDatabase) obj;
                // Clears every Oc flag, including the value 1 that case 4 set on copied rows.
                db7.execSQL("UPDATE Oc SET flags = 0");
                db7.execSQL("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                // Survey's key (question_type, question_reference) allows one answer per question;
                // case 19 recreates the same schema.
                db7.execSQL("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            case 12:
                NotificationCategory category = (NotificationCategory) obj;
                // Produces one CASE arm, for example "WHEN 'x' THEN 3" for a category whose string
                // is x and whose int is 3. Case 17 passes this branch to
                // AppNameFormatter.joinToString with a newline separator to list every category.
                return "WHEN '" + category.getAsString() + "' THEN " + category.getAsInt();
            case 13:
                SupportSQLiteDatabase db8 = (SupportSQLiteDatabase) obj;
                // The new custom_icon_id columns are set to NULL whenever the referenced
                // CustomIcon row is deleted. The '~none~' marker in
                // launcher_icon_pack_package_name is replaced by an empty string.
                MigrationHelper.execAll(db8, "ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ", "UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                db8.execSQL("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // CustomIconTemp replaces the suggestion-based CustomIcon layout with one row per
                // icon, keyed by an id that the INSERT below leaves for SQLite to assign.
                db8.execSQL(StringsKt.trimIndent("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                // This unique index allows at most one custom icon per item and launcher icon
                // pack, which the INSERT OR IGNORE below relies on to drop extra rows.
                db8.execSQL("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // Read once so every migrated row shares the same timestamp.
                long currentTimeMillis = System.currentTimeMillis();
                // When the flag is off, nothing is copied, so the renamed CustomIcon table below
                // starts empty.
                if (FeatureFlags.migrateIconFlags) {
                    try {
                        // A CustomIcon row is kept only when its icon blob equals the current icon
                        // of an App (item_type 0) or Shortcut (item_type 2) with bit 64 set. flags
                        // is set to 0 and icon_package_name to null. A row that would break the
                        // unique index is skipped instead of failing the statement.
                        db8.execSQL("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + currentTimeMillis + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // The SQLException is reported and not rethrown, so the migration goes on
                        // and the old table is still dropped; in that case CustomIcon ends up with
                        // whatever rows were inserted before the failure.
                        ErrorReporter.report(e);
                    }
                }
                // The correlated subqueries link each App or Shortcut to its new CustomIcon id by
                // item type and item id; items with no match get NULL.
                MigrationHelper.execAll(db8, "DROP TABLE CustomIcon", "ALTER TABLE CustomIconTemp RENAME TO CustomIcon", "UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)", "UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Bit 64 is cleared on every row only after the copy above has used it to select
                // icons; running this earlier would leave nothing to copy.
                db8.execSQL("UPDATE App SET flags = flags & ~64");
                db8.execSQL("UPDATE Shortcut SET flags = flags & ~64");
                return Unit.INSTANCE;
            case 14:
                ((SupportSQLiteDatabase) obj).execSQL("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            case 15:
                SupportSQLiteDatabase db9 = (SupportSQLiteDatabase) obj;
                // Shortcut rows with bit 32 set are deleted, and the Post table is dropped
                // together with the VoteOption table on the next line.
                MigrationHelper.execAll(db9, "CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)", "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)", "DELETE FROM Shortcut WHERE flags & 32 != 0", "DROP TABLE Post");
                db9.execSQL("DROP TABLE VoteOption");
                return Unit.INSTANCE;
            case 16:
                SupportSQLiteDatabase db10 = (SupportSQLiteDatabase) obj;
                // Deletes Survey answers of question_type 0, Activity rows of types 0 and 2 to 6,
                // and any Activity whose duration is outside 1 to 86400000 inclusive. It also
                // clears bits 256 and 32 of Purchase.flags, so for example 300 becomes 12.
                MigrationHelper.execAll(db10, "DELETE FROM Survey WHERE question_type = 0", "DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)", "DELETE FROM Activity WHERE duration < 1 OR duration > 86400000", "UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // Every existing row in App, Shortcut and Widget gets '#' as its section_label
                // until something else writes it.
                db10.execSQL("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db10.execSQL("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db10.execSQL("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return Unit.INSTANCE;
            case 17:
                SupportSQLiteDatabase db11 = (SupportSQLiteDatabase) obj;
                db11.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                // The unique index allows one channel row per (user, package_name, channel_id).
                db11.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                db11.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                db11.execSQL("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // With a single Max() aggregate, SQLite takes the bare columns from the row that
                // holds the maximum, so parent_channel_id and channel_name come from each
                // channel's most recent notification. A NULL channel_id is stored as an empty
                // string because the column is NOT NULL.
                db11.execSQL("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                // Rows are joined to their channel with the same COALESCE, so notifications with a
                // NULL channel_id still find the empty-string channel. key_hash is set to 0, a
                // NULL sentiment becomes -2, and a category string that matches no WHEN arm maps
                // to NotificationCategory.NONE. Type 1 Activity rows with a duration outside 1 to
                // 10800000 are then deleted.
                MigrationHelper.execAll(db11, StringsKt.trimIndent("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                " + AppNameFormatter.joinToString(NotificationCategory.getEntries(), "\n", null, null, new MigrationStep(12), 30) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "), "DROP TABLE Notification", "ALTER TABLE NotificationTemp RENAME TO Notification", "DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                return Unit.INSTANCE;
            case 18:
                SupportSQLiteDatabase db12 = (SupportSQLiteDatabase) obj;
                // AppUseSession rows are deleted along with the AppUseId row they reference, and
                // each package_name can appear only once in AppUseId. The Survey table from case
                // 11 is dropped here.
                MigrationHelper.execAll(db12, "CREATE TABLE IF NOT EXISTS AppUseSession (\n    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n    'start_time' INTEGER PRIMARY KEY NOT NULL,\n    'duration' INTEGER NOT NULL,\n    'time_zone_offset' INTEGER NOT NULL,\n    'flags' INTEGER NOT NULL\n)", "CREATE TABLE IF NOT EXISTS AppUseId (\n    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n    'package_name' TEXT NOT NULL\n)", "CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')", "DROP TABLE IF EXISTS Survey");
                // SurveyResponse is keyed on timestamp alone, so two responses with the same
                // timestamp cannot both be stored.
                db12.execSQL("\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                return Unit.INSTANCE;
            case 19:
                SupportSQLiteDatabase db13 = (SupportSQLiteDatabase) obj;
                // Drops the three tables created in case 18 and recreates Survey with the schema
                // from case 11; IF EXISTS lets this run when case 18 never did.
                MigrationHelper.execAll(db13, "DROP TABLE IF EXISTS AppUseId", "DROP TABLE IF EXISTS AppUseSession", "DROP TABLE IF EXISTS SurveyResponse", "\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            case 20:
                ((SupportSQLiteDatabase) obj).execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return Unit.INSTANCE;
            case 21:
                MessageDialog showMessageAndroidAtLeast = (MessageDialog) obj;
                // The title is read from resources while the message is a literal string.
                showMessageAndroidAtLeast.setTitle(showMessageAndroidAtLeast.resources.getText(R.string.deep_links_check_title));
                DialogFactory.setMessage(showMessageAndroidAtLeast, "Cannot check that on below Android 12", 6);
                return Unit.INSTANCE;
            case 22:
                MessageDialog showMessage = (MessageDialog) obj;
                showMessage.setTitle(showMessage.resources.getText(R.string.deep_links_check_title));
                // Uses the same title as case 21 with a different literal message.
                DialogFactory.setMessage(showMessage, "UserState is null", 6);
                return Unit.INSTANCE;
            case 23:
                MessageDialog successDialog = (MessageDialog) obj;
                successDialog.setTitle("Success");
                // The okay button is added with a null listener; what a tap does beyond that
                // depends on DialogFactory.
                DialogFactory.setPositiveButton(successDialog, successDialog.resources.getText(R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 24:
                // Returns the field as is, so the result may be null or any type.
                return ((Lambda) obj).value;
            case 25:
                LabeledOption item = (LabeledOption) obj;
                // For a label of "Foo" and a value of 3 the result is "Foo (3)"; a null label or
                // value shows as "null".
                return item.label + " (" + item.value + ")";
            case 26:
                Context youtubeContext = (Context) obj;
                Drawable youtubeForeground = youtubeContext.getDrawable(R.drawable.ic_logo_youtube_foreground);
                // ColorDrawable(-1) is opaque white (ARGB 0xFFFFFFFF), which cases 26 and 27 use
                // as the icon background.
                return new LauncherIconDrawable(new ColorDrawable(-1), youtubeForeground, true, 8);
            case 27:
                Context translateContext = (Context) obj;
                Drawable translateForeground = translateContext.getDrawable(R.drawable.ic_logo_google_translate_foreground);
                return new LauncherIconDrawable(new ColorDrawable(-1), translateForeground, true, 8);
            case 28:
                Context wolframContext = (Context) obj;
                Drawable wolframForeground = wolframContext.getDrawable(R.drawable.ic_logo_wolfram_alpha_foreground);
                // The background color is resolved from resources through the Context, unlike the
                // fixed white in cases 26 and 27.
                return new LauncherIconDrawable(new ColorDrawable(ColorResolver.resolveColor(wolframContext, R.color.wolfram_alpha)), wolframForeground, true, 8);
            default:
                Context context = (Context) obj;
                // Reached for any id not listed above, so a mistaken id yields this icon instead
                // of an error, as long as obj is a Context.
                return new LauncherIconDrawable(new ColorDrawable(ColorResolver.resolveColor(context, R.color.niagara_ocean)), context.getDrawable(R.drawable.ic_launcher_foreground), true, 8);
        }
    }
}
