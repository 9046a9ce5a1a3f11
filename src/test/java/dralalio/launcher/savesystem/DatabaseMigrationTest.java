package dralalio.launcher.savesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dralalio.launcher.core.LauncherApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An older "DataBase" left by an earlier version is upgraded by the steps when the application
 * opens it, and keeps its rows as the steps say.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {

    /**
     * Writes the raw file under the name the application opens, with user_version set to version,
     * so the next open upgrades from there. It must run before the application first opens the
     * database.
     */
    static void writeOld(int version, String... statements) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("DataBase");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String sql : statements) {
            old.execSQL(sql);
        }
        old.setVersion(version);
        old.close();
    }

    /**
     * Opening for writing is what runs the upgrade steps.
     */
    static SupportSQLiteDatabase open() throws Exception {
        Database database = ((LauncherApplication) RuntimeEnvironment.getApplication()).getDatabase();
        return DatabaseOpenTest.offMain(() -> database.getOpenHelper().getWritableDatabase());
    }

    /**
     * Joins each row's columns with "|"; a NULL column appears as "null" and an empty string as
     * nothing, e.g. "a|" ends in an empty value.
     */
    static List<String> rows(SupportSQLiteDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.query(sql)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    @Test
    public void version40IsUpgradedTo60KeepingAppsFeedAndLaunches() throws Exception {
        // Bit 64 of the mail app's flags marks the custom icon whose row the 51 to 52 step moves.
        writeOld(40,
                "CREATE TABLE AppEntity (id INTEGER PRIMARY KEY, package_name TEXT, class_name TEXT, user INTEGER, flags INTEGER, icon_color_vibrant INTEGER, version_code INTEGER, install_date INTEGER, added_to_db_date INTEGER, last_updated_date INTEGER, usage_rank INTEGER, app_type INTEGER, modified_icon BLOB, label TEXT, corrected_label TEXT)",
                "CREATE TABLE FeedEntity (feed_type INTEGER, feed_index INTEGER, id INTEGER, type INTEGER)",
                "CREATE TABLE WidgetEntity (id INTEGER PRIMARY KEY)",
                "CREATE TABLE NSCEntity (id INTEGER PRIMARY KEY, shortcut_id TEXT)",
                "CREATE INDEX index_NShortcutEntity_shortcut_id ON NSCEntity (shortcut_id)",
                "CREATE TABLE ShortcutEntity (id INTEGER PRIMARY KEY)",
                "CREATE TABLE ItemInfoLaunchEntity (date INTEGER PRIMARY KEY, id INTEGER)",
                "INSERT INTO AppEntity VALUES (1, 'com.mail', 'com.mail.Main', 0, 64, -16777216, 7, 10, 11, 12, 3, 5, x'89', 'Mail', 'mail')",
                "INSERT INTO FeedEntity VALUES (24, 0, 1, 0)",
                "INSERT INTO FeedEntity VALUES (9, 1, 1, 2)",
                "INSERT INTO FeedEntity VALUES (9, 2, 2, 0)",
                "INSERT INTO ItemInfoLaunchEntity VALUES (1000, 1)",
                "CREATE TABLE CustomIcon ('item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon_icon_pack_package_name' TEXT NOT NULL, 'icon_resource_name' TEXT, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'launcher_icon_pack_package_name' TEXT NOT NULL, 'suggestion_index' INTEGER NOT NULL, 'version' INTEGER NOT NULL, PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index'))",
                "INSERT INTO CustomIcon VALUES (1, 0, 5, 'com.pack', 'mail_icon', x'89', 0, '~none~', 0, 1)",
                // An app with flags but not bit 64 has no custom icon: its stale row is not moved.
                "INSERT INTO AppEntity VALUES (2, 'com.maps', 'com.maps.Main', 0, 1, -16777216, 7, 10, 11, 12, 4, 5, x'8a', 'Maps', 'maps')",
                "INSERT INTO CustomIcon VALUES (2, 0, 5, 'com.pack', 'maps_icon', x'8a', 0, '~none~', 0, 1)");
        SupportSQLiteDatabase db = open();
        // Version 60 means every step from 40 ran.
        assertEquals(60, db.getVersion());
        // 51 to 52 moves the app's custom icon to a row of its own that the app points at, and
        // clears bit 64 of its flags; the label and rank stay, the section label is '#'.
        assertEquals(List.of("1|1|0|0|com.pack|mail_icon|"), rows(db, "SELECT id, item_id, item_type, flags, source_ippn, icon_resource_name, launcher_ippn FROM CustomIcon"));
        // The mail app's flags 64 with bit 64 cleared give 0; the maps app keeps 1 and has no icon
        // row, so its custom_icon_id is null.
        assertEquals(List.of("1|com.mail|com.mail.Main|0|Mail|mail|3|0|#|1", "2|com.maps|com.maps.Main|1|Maps|maps|4|0|#|null"),
                rows(db, "SELECT id, package_name, class_name, flags, label, normalized_label, usage, rank, section_label, custom_icon_id FROM App"));
        // Feed id 24 becomes 7; the id 9 entry of an item type other than 0 is deleted.
        assertEquals(List.of("7|0|1|0|0", "9|0|2|0|2"), rows(db, "SELECT id, type, item_id, item_type, item_index FROM Feed ORDER BY id"));
        // A launch becomes an Oc row of item type 0; 49 to 50 sets its flags to 0.
        assertEquals(List.of("1000|1|0|0|0"), rows(db, "SELECT date, item_id, item_type, flags, duration FROM Oc"));
        // No old table remains after the upgrade, and neither Post nor Survey does.
        assertEquals(List.of(), rows(db, "SELECT name FROM sqlite_master WHERE name IN ('AppEntity', 'FeedEntity', 'ItemInfoLaunchEntity', 'Post', 'Survey')"));
    }

    @Test
    public void version58IsUpgradedTo60KeepingWidgetsWithTheirLayoutFlags() throws Exception {
        // The current schema is written at 58, so only the 58 to 59 and 59 to 60 steps run.
        List<String> schema = new ArrayList<>(List.of(Database_Impl.CREATE_STATEMENTS));
        schema.add("INSERT INTO Widget (id, package_name, class_name, user, time_stamp, widget_id, width, height, alignment, label, normalized_label, flags) VALUES (3, 'com.clock', 'com.clock.Widget', 0, 5, 17, 4, 2, 1, 'Clock', 'clock', 255)");
        // This row must not survive the rebuild.
        schema.add("INSERT INTO RemoteFontMetadata VALUES ('font', 'bold', 1.0, 1.0, 1.0)");
        writeOld(58, schema.toArray(new String[0]));
        SupportSQLiteDatabase db = open();
        assertEquals(60, db.getVersion());
        // 59 to 60 keeps only bits 6 and 7 of a widget's flags; 58 to 59 rebuilds RemoteFontMetadata empty.
        assertEquals(List.of("3|17|Clock|192"), rows(db, "SELECT id, widget_id, label, flags FROM Widget"));
        assertFalse(rows(db, "SELECT name FROM sqlite_master WHERE name = 'RemoteFontMetadata'").isEmpty());
        assertEquals(List.of(), rows(db, "SELECT * FROM RemoteFontMetadata"));
    }

    @Test
    public void version55NotificationsMoveToChannelRowsWithCategoryCodes() throws Exception {
        List<String> schema = new ArrayList<>();
        for (String sql : Database_Impl.CREATE_STATEMENTS) {
            // Leaves out the current definitions of these tables so the old shapes below take
            // their place; (?s) lets the pattern span newlines, and the names are matched in
            // backticks.
            if (!sql.matches("(?s).*`(Notification|NotificationChannel|AppUseId|AppUseSession|SurveyResponse|RemoteFontMetadata)`.*")) {
                schema.add(sql);
            }
        }
        // Here the channel data sits on each notification row; the upgrade moves it to
        // NotificationChannel rows.
        schema.add("CREATE TABLE Notification ('key' TEXT NOT NULL, 'package' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'post_time' INTEGER NOT NULL, 'reference_time' INTEGER NOT NULL, 'removed_time' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'channel_id' TEXT, 'parent_channel_id' TEXT, 'channel_name' TEXT, 'importance' INTEGER NOT NULL, 'sentiment' INTEGER, 'removed_reason' INTEGER NOT NULL, 'category' TEXT, 'shortcut_id' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY ('key', 'post_time'))");
        schema.add("CREATE TABLE Survey ('question_type' INTEGER NOT NULL, 'question_reference' TEXT NOT NULL, 'answer' INTEGER NOT NULL, 'timestamp' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY ('question_type', 'question_reference'))");
        // Same channel as the next row; the later post, at 200, names it "New", so that name is
        // kept.
        schema.add("INSERT INTO Notification VALUES ('a', 'com.chat', 0, 100, 90, 0, 0, 'msgs', NULL, 'Old', 3, 1, 0, 'msg', NULL, 1)");
        schema.add("INSERT INTO Notification VALUES ('b', 'com.chat', 0, 200, 190, 0, 0, 'msgs', NULL, 'New', 3, NULL, 0, 'weird', NULL, 1)");
        // No channel id: its channel row has an empty channel_id and a null name, and takes
        // internal id 1.
        schema.add("INSERT INTO Notification VALUES ('c', 'com.chat', 0, 300, 290, 0, 0, NULL, NULL, NULL, 2, 0, 1, 'alarm', NULL, 0)");
        // The second column is the start time. Read as milliseconds, 20,000,000 is over three
        // hours (10,800,000) and is dropped; 600,000 is ten minutes and stays.
        schema.add("INSERT INTO Activity VALUES (1, 5, 20000000, 0, 0)");
        schema.add("INSERT INTO Activity VALUES (1, 6, 600000, 0, 0)");
        writeOld(55, schema.toArray(new String[0]));
        SupportSQLiteDatabase db = open();
        // One channel row per user, package and channel id, named as the newest notification names it.
        assertEquals(List.of("1|0|com.chat||null", "2|0|com.chat|msgs|New"),
                rows(db, "SELECT internal_id, user, package_name, channel_id, channel_name FROM NotificationChannel ORDER BY internal_id"));
        // Category text becomes its code (unknown text is NONE), a missing sentiment -2.
        assertEquals(List.of("0|2|100|3|1", "0|2|200|0|-2", "0|1|300|7|0"),
                rows(db, "SELECT key_hash, channel_internal_id, post_time, category, user_sentiment FROM Notification ORDER BY post_time"));
        // Usage of type 1 longer than three hours is dropped.
        assertEquals(List.of("6"), rows(db, "SELECT start_time FROM Activity"));
    }
}
