/*
 * Packs many unrelated single-argument callbacks into one Function1: the constructor's id is kept
 * in functionId and invoke switches on it, casting its argument to the type that case expects.
 * Database cases prepare one statement on a SqliteDatabase, map rows from the Shortcut or
 * SimilarApp table into lists, ids or a count, close the statement in a finally block and pass
 * failures through rethrow. Other cases check intent strings for newlines, format text, set up
 * dialogs, test AppSelection fields and step raw statements. Case 25 fills a Koin Module and
 * passes new instances with ids 26 to 29 as option callbacks that add a secondary type.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * Groups several small single-argument functions; {@link #functionId} selects which one {@link #invoke} runs.
 */
public final class ShortcutQueries implements Function1 {

    /**
     * Set once at construction and never changed, so an instance always runs the same branch of
     * invoke. Ids 0 to 28 each have their own case. Any other value, including 29, falls to the
     * default branch, which adds ThemeSource as a secondary type.
     */
    public final int functionId;

    /**
     * Stores the branch id without any range check, so an id outside 0 to 28 selects the default
     * branch instead of failing.
     */
    public ShortcutQueries(int i) {
        this.functionId = i;
    }

    /**
     * Leaves the same state as the one-argument constructor: only the id is kept.
     */
    public ShortcutQueries(DefaultConstructorMarker marker, int i) {
        this.functionId = i;
    }

    /**
     * Runs the branch chosen by functionId on obj. Each case casts obj to the type it expects, so
     * passing the wrong kind of argument ends in a ClassCastException. Branches that act only for
     * their side effects return Unit.INSTANCE. Query branches return a list or a boxed value, and
     * case 24 returns an int array.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared result slot for the list-returning query cases. Each case assigns it inside the
        // inner try, so it is only returned after the statement has been closed and no exception
        // escaped.
        ArrayList arrayList;
        // Starts at zero, so case 9 reports 0 when the count statement yields no row.
        int count = 0;
        // Kotlin's Unit singleton, returned by every branch that has no value to give back.
        Unit unit = Unit.INSTANCE;
        switch (this.functionId) {
            case 0:
                try {
                    // Reads pinned shortcuts. SQLite treats a nonzero integer as true, so flags &
                    // 2 keeps rows whose bit 1 is set. For flags 3, 3 & 2 = 2 and the row is kept.
                    // For flags 1, 1 & 2 = 0 and the row is dropped. Rows come back in ascending
                    // id order, and only the thirteen listed columns are read.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
                    try {
                        // A fresh list is built on every call, so callers get their own copy of
                        // the rows.
                        ArrayList list = new ArrayList();
                        // Columns are read by position, so positions 0 to 12 must stay in the same
                        // order as the SELECT list. Inserting a column there shifts every later
                        // index.
                        while (statement.step()) {
                            // The statement API returns 64-bit integers. The id is narrowed to int
                            // here, and a value beyond the int range would wrap.
                            int id = (int) statement.getLong(0);
                            String packageName = statement.getString(1);
                            // class_name may be NULL in the table. It is tested first and mapped
                            // to a Java null instead of being read as a string.
                            String className = statement.isNull(2) ? null : statement.getString(2);
                            long user = statement.getLong(3);
                            String shortcutId = statement.getString(4);
                            String launchIntents = statement.getString(5);
                            String label = statement.getString(6);
                            String normalizedLabelText = statement.getString(7);
                            // The stored text is turned into a NormalizedLabel by
                            // NormalizedLabelConverter before it is handed to the entity.
                            NormalizedLabel normalizedLabel = NormalizedLabelConverter.fromString(normalizedLabelText);
                            String sectionLabel = statement.getString(8);
                            // flags, type and usage are all narrowed from long to int, the same
                            // way as the id.
                            int flags = (int) statement.getLong(9);
                            int type = (int) statement.getLong(10);
                            int usage = (int) statement.getLong(11);
                            // custom_icon_id is nullable too. A present value is boxed into a
                            // Long, so a missing one can be passed on as null.
                            Long customIconId = statement.isNull(12) ? null : Long.valueOf(statement.getLong(12));
                            // Arguments are passed in the same order as the SELECT columns, which
                            // matches the PinnedShortcut constructor.
                            list.add(new PinnedShortcut(id, packageName, className, user, shortcutId, launchIntents, label, normalizedLabel, sectionLabel, flags, type, usage, customIconId));
                        }
                        // The list is assigned only after the loop finishes. A failure part way
                        // through leaves nothing to return, and the exception propagates instead.
                        arrayList = list;
                    } finally {
                        // Closing in finally releases the statement whether the loop completed or
                        // a read threw, before the outer catch sees the error.
                        statement.close();
                    }
                } catch (Throwable th) {
                    // rethrow passes the original Throwable on unchanged. Callers see the exact
                    // exception from prepare, step or a getter, not a wrapper.
                    throw rethrow(th);
                }
                // A query with no matching rows gives an empty list, not null.
                return arrayList;
            case 1:
                try {
                    // SELECT * returns every column of Shortcut, so this query does not fix the
                    // column positions. Each needed column is looked up by name once, before the
                    // loop.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("SELECT * FROM Shortcut");
                    try {
                        // UsageQuery.columnIndex maps a column name to its position in this
                        // statement's result. The indices are computed once and reused for every
                        // row, which keeps the mapping correct if the table's column order
                        // changes.
                        int idIndex = UsageQuery.columnIndex(statement, "id");
                        int packageNameIndex = UsageQuery.columnIndex(statement, "package_name");
                        int classNameIndex = UsageQuery.columnIndex(statement, "class_name");
                        int userIndex = UsageQuery.columnIndex(statement, "user");
                        int shortcutIdIndex = UsageQuery.columnIndex(statement, "shortcut_id");
                        int launchIntentsIndex = UsageQuery.columnIndex(statement, "launch_intents");
                        int categoriesIndex = UsageQuery.columnIndex(statement, "categories");
                        int labelIndex = UsageQuery.columnIndex(statement, "label");
                        int originalLabelIndex = UsageQuery.columnIndex(statement, "original_label");
                        int normalizedLabelIndex = UsageQuery.columnIndex(statement, "normalized_label");
                        int sectionLabelIndex = UsageQuery.columnIndex(statement, "section_label");
                        int flagsIndex = UsageQuery.columnIndex(statement, "flags");
                        int originalIconIndex = UsageQuery.columnIndex(statement, "original_icon");
                        int timeStampIndex = UsageQuery.columnIndex(statement, "time_stamp");
                        int typeIndex = UsageQuery.columnIndex(statement, "type");
                        int fallbackAppIdIndex = UsageQuery.columnIndex(statement, "fallback_app_id");
                        int appIdIndex = UsageQuery.columnIndex(statement, "app_id");
                        int usageIndex = UsageQuery.columnIndex(statement, "usage");
                        int iconResIndex = UsageQuery.columnIndex(statement, "icon_res");
                        int longLabelIndex = UsageQuery.columnIndex(statement, "long_label");
                        int rankIndex = UsageQuery.columnIndex(statement, "rank");
                        int customIconIdIndex = UsageQuery.columnIndex(statement, "custom_icon_id");
                        int iconIndex = UsageQuery.columnIndex(statement, "icon");
                        int iconNotBadgedIndex = UsageQuery.columnIndex(statement, "icon_not_badged");
                        int originalIconColorIndex = UsageQuery.columnIndex(statement, "original_icon_color");
                        int iconColorIndex = UsageQuery.columnIndex(statement, "icon_color");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String packageName = statement.getString(packageNameIndex);
                            String className = statement.isNull(classNameIndex) ? null : statement.getString(classNameIndex);
                            long user = statement.getLong(userIndex);
                            String shortcutId = statement.getString(shortcutIdIndex);
                            String launchIntents = statement.getString(launchIntentsIndex);
                            // categories and label are read without a NULL test. Only the columns
                            // checked with isNull may come back as null.
                            String categories = statement.getString(categoriesIndex);
                            String label = statement.getString(labelIndex);
                            // original_label is optional and becomes null when the column is NULL.
                            String originalLabel = statement.isNull(originalLabelIndex) ? null : statement.getString(originalLabelIndex);
                            String normalizedLabelText = statement.getString(normalizedLabelIndex);
                            NormalizedLabel normalizedLabel = NormalizedLabelConverter.fromString(normalizedLabelText);
                            String sectionLabel = statement.getString(sectionLabelIndex);
                            int flags = (int) statement.getLong(flagsIndex);
                            // The original icon is raw blob bytes and is null when no icon was
                            // stored.
                            byte[] originalIcon = statement.isNull(originalIconIndex) ? null : statement.getBlob(originalIconIndex);
                            // The timestamp keeps its full 64-bit value. Unlike most integer
                            // columns here, it is not narrowed to int.
                            long timeStamp = statement.getLong(timeStampIndex);
                            int type = (int) statement.getLong(typeIndex);
                            int fallbackAppId = (int) statement.getLong(fallbackAppIdIndex);
                            int appId = (int) statement.getLong(appIdIndex);
                            int usage = (int) statement.getLong(usageIndex);
                            String iconRes = statement.isNull(iconResIndex) ? null : statement.getString(iconResIndex);
                            String longLabel = statement.isNull(longLabelIndex) ? null : statement.getString(longLabelIndex);
                            int rank = (int) statement.getLong(rankIndex);
                            Long customIconId = statement.isNull(customIconIdIndex) ? null : Long.valueOf(statement.getLong(customIconIdIndex));
                            // The constructor takes twenty-two values. The icon, icon_not_badged
                            // and the two colour columns are not among them and are set on the new
                            // object below.
                            ShortcutEntity shortcut = new ShortcutEntity(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, normalizedLabel, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                            // The two icon blobs are nullable and are assigned after construction,
                            // with NULL mapped to null.
                            if (statement.isNull(iconIndex)) {
                                shortcut.icon = null;
                            } else {
                                shortcut.icon = statement.getBlob(iconIndex);
                            }
                            if (statement.isNull(iconNotBadgedIndex)) {
                                shortcut.iconNotBadged = null;
                            } else {
                                shortcut.iconNotBadged = statement.getBlob(iconNotBadgedIndex);
                            }
                            // Both colours are read as integers without a NULL test and narrowed
                            // to int.
                            shortcut.originalIconColor = (int) statement.getLong(originalIconColorIndex);
                            shortcut.iconColor = (int) statement.getLong(iconColorIndex);
                            // Each row becomes a new entity. Nothing is cached between calls, so
                            // every invocation reads the table afresh.
                            list.add(shortcut);
                        }
                        arrayList = list;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
                return arrayList;
            case 2:
                try {
                    // Selects only the id column, for rows whose type equals the bound value.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("SELECT id FROM Shortcut WHERE type = (?)");
                    try {
                        // Placeholders are numbered from 1, so this binds 0 to the single
                        // placeholder. The query then returns the ids of type-0 shortcuts, the
                        // same type filter that cases 3 and 5 write literally in their SQL.
                        statement.bindLong(1, 0L);
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // Each id is narrowed to int and boxed, so the result is a list of
                            // Integer.
                            list.add(Integer.valueOf((int) statement.getLong(0)));
                        }
                        arrayList = list;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th3) {
                    throw rethrow(th3);
                }
                return arrayList;
            case 3:
                try {
                    // Reads type-0 shortcuts with all columns. flags & 4 is either 4 or 0, so DESC
                    // puts rows with bit 2 set first, and rank breaks ties in ascending order.
                    // Example: take rows (flags 0, rank 1), (flags 4, rank 3) and (flags 5, rank
                    // 2). Both 5 & 4 and 4 & 4 equal 4, so the rank 2 row comes first, then the
                    // rank 3 row, then the flags 0 row.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        // Column lookup and row mapping here are identical to case 1. A change to
                        // the Shortcut schema or to ShortcutEntity must be made in cases 1, 3 and
                        // 4 together.
                        int idIndex = UsageQuery.columnIndex(statement, "id");
                        int packageNameIndex = UsageQuery.columnIndex(statement, "package_name");
                        int classNameIndex = UsageQuery.columnIndex(statement, "class_name");
                        int userIndex = UsageQuery.columnIndex(statement, "user");
                        int shortcutIdIndex = UsageQuery.columnIndex(statement, "shortcut_id");
                        int launchIntentsIndex = UsageQuery.columnIndex(statement, "launch_intents");
                        int categoriesIndex = UsageQuery.columnIndex(statement, "categories");
                        int labelIndex = UsageQuery.columnIndex(statement, "label");
                        int originalLabelIndex = UsageQuery.columnIndex(statement, "original_label");
                        int normalizedLabelIndex = UsageQuery.columnIndex(statement, "normalized_label");
                        int sectionLabelIndex = UsageQuery.columnIndex(statement, "section_label");
                        int flagsIndex = UsageQuery.columnIndex(statement, "flags");
                        int originalIconIndex = UsageQuery.columnIndex(statement, "original_icon");
                        int timeStampIndex = UsageQuery.columnIndex(statement, "time_stamp");
                        int typeIndex = UsageQuery.columnIndex(statement, "type");
                        int fallbackAppIdIndex = UsageQuery.columnIndex(statement, "fallback_app_id");
                        int appIdIndex = UsageQuery.columnIndex(statement, "app_id");
                        int usageIndex = UsageQuery.columnIndex(statement, "usage");
                        int iconResIndex = UsageQuery.columnIndex(statement, "icon_res");
                        int longLabelIndex = UsageQuery.columnIndex(statement, "long_label");
                        int rankIndex = UsageQuery.columnIndex(statement, "rank");
                        int customIconIdIndex = UsageQuery.columnIndex(statement, "custom_icon_id");
                        int iconIndex = UsageQuery.columnIndex(statement, "icon");
                        int iconNotBadgedIndex = UsageQuery.columnIndex(statement, "icon_not_badged");
                        int originalIconColorIndex = UsageQuery.columnIndex(statement, "original_icon_color");
                        int iconColorIndex = UsageQuery.columnIndex(statement, "icon_color");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String packageName = statement.getString(packageNameIndex);
                            String className = statement.isNull(classNameIndex) ? null : statement.getString(classNameIndex);
                            long user = statement.getLong(userIndex);
                            String shortcutId = statement.getString(shortcutIdIndex);
                            String launchIntents = statement.getString(launchIntentsIndex);
                            String categories = statement.getString(categoriesIndex);
                            String label = statement.getString(labelIndex);
                            String originalLabel = statement.isNull(originalLabelIndex) ? null : statement.getString(originalLabelIndex);
                            String normalizedLabelText = statement.getString(normalizedLabelIndex);
                            NormalizedLabel normalizedLabel = NormalizedLabelConverter.fromString(normalizedLabelText);
                            String sectionLabel = statement.getString(sectionLabelIndex);
                            int flags = (int) statement.getLong(flagsIndex);
                            byte[] originalIcon = statement.isNull(originalIconIndex) ? null : statement.getBlob(originalIconIndex);
                            long timeStamp = statement.getLong(timeStampIndex);
                            int type = (int) statement.getLong(typeIndex);
                            int fallbackAppId = (int) statement.getLong(fallbackAppIdIndex);
                            int appId = (int) statement.getLong(appIdIndex);
                            int usage = (int) statement.getLong(usageIndex);
                            String iconRes = statement.isNull(iconResIndex) ? null : statement.getString(iconResIndex);
                            String longLabel = statement.isNull(longLabelIndex) ? null : statement.getString(longLabelIndex);
                            int rank = (int) statement.getLong(rankIndex);
                            Long customIconId = statement.isNull(customIconIdIndex) ? null : Long.valueOf(statement.getLong(customIconIdIndex));
                            ShortcutEntity shortcut = new ShortcutEntity(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, normalizedLabel, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                            if (statement.isNull(iconIndex)) {
                                shortcut.icon = null;
                            } else {
                                shortcut.icon = statement.getBlob(iconIndex);
                            }
                            if (statement.isNull(iconNotBadgedIndex)) {
                                shortcut.iconNotBadged = null;
                            } else {
                                shortcut.iconNotBadged = statement.getBlob(iconNotBadgedIndex);
                            }
                            shortcut.originalIconColor = (int) statement.getLong(originalIconColorIndex);
                            shortcut.iconColor = (int) statement.getLong(iconColorIndex);
                            list.add(shortcut);
                        }
                        arrayList = list;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th4) {
                    throw rethrow(th4);
                }
                return arrayList;
            case 4:
                try {
                    // Uses the same full-row mapping as case 1, restricted like case 0 to rows
                    // with flag bit 1 set. There is no ORDER BY, so row order is whatever SQLite
                    // produces, unlike case 0, which sorts by id.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
                    try {
                        // Positions are resolved by name again, because SELECT * leaves them to
                        // the table definition.
                        int idIndex = UsageQuery.columnIndex(statement, "id");
                        int packageNameIndex = UsageQuery.columnIndex(statement, "package_name");
                        int classNameIndex = UsageQuery.columnIndex(statement, "class_name");
                        int userIndex = UsageQuery.columnIndex(statement, "user");
                        int shortcutIdIndex = UsageQuery.columnIndex(statement, "shortcut_id");
                        int launchIntentsIndex = UsageQuery.columnIndex(statement, "launch_intents");
                        int categoriesIndex = UsageQuery.columnIndex(statement, "categories");
                        int labelIndex = UsageQuery.columnIndex(statement, "label");
                        int originalLabelIndex = UsageQuery.columnIndex(statement, "original_label");
                        int normalizedLabelIndex = UsageQuery.columnIndex(statement, "normalized_label");
                        int sectionLabelIndex = UsageQuery.columnIndex(statement, "section_label");
                        int flagsIndex = UsageQuery.columnIndex(statement, "flags");
                        int originalIconIndex = UsageQuery.columnIndex(statement, "original_icon");
                        int timeStampIndex = UsageQuery.columnIndex(statement, "time_stamp");
                        int typeIndex = UsageQuery.columnIndex(statement, "type");
                        int fallbackAppIdIndex = UsageQuery.columnIndex(statement, "fallback_app_id");
                        int appIdIndex = UsageQuery.columnIndex(statement, "app_id");
                        int usageIndex = UsageQuery.columnIndex(statement, "usage");
                        int iconResIndex = UsageQuery.columnIndex(statement, "icon_res");
                        int longLabelIndex = UsageQuery.columnIndex(statement, "long_label");
                        int rankIndex = UsageQuery.columnIndex(statement, "rank");
                        int customIconIdIndex = UsageQuery.columnIndex(statement, "custom_icon_id");
                        int iconIndex = UsageQuery.columnIndex(statement, "icon");
                        int iconNotBadgedIndex = UsageQuery.columnIndex(statement, "icon_not_badged");
                        int originalIconColorIndex = UsageQuery.columnIndex(statement, "original_icon_color");
                        int iconColorIndex = UsageQuery.columnIndex(statement, "icon_color");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            String packageName = statement.getString(packageNameIndex);
                            String className = statement.isNull(classNameIndex) ? null : statement.getString(classNameIndex);
                            long user = statement.getLong(userIndex);
                            String shortcutId = statement.getString(shortcutIdIndex);
                            String launchIntents = statement.getString(launchIntentsIndex);
                            String categories = statement.getString(categoriesIndex);
                            String label = statement.getString(labelIndex);
                            String originalLabel = statement.isNull(originalLabelIndex) ? null : statement.getString(originalLabelIndex);
                            String normalizedLabelText = statement.getString(normalizedLabelIndex);
                            NormalizedLabel normalizedLabel = NormalizedLabelConverter.fromString(normalizedLabelText);
                            String sectionLabel = statement.getString(sectionLabelIndex);
                            int flags = (int) statement.getLong(flagsIndex);
                            byte[] originalIcon = statement.isNull(originalIconIndex) ? null : statement.getBlob(originalIconIndex);
                            long timeStamp = statement.getLong(timeStampIndex);
                            int type = (int) statement.getLong(typeIndex);
                            int fallbackAppId = (int) statement.getLong(fallbackAppIdIndex);
                            int appId = (int) statement.getLong(appIdIndex);
                            int usage = (int) statement.getLong(usageIndex);
                            String iconRes = statement.isNull(iconResIndex) ? null : statement.getString(iconResIndex);
                            String longLabel = statement.isNull(longLabelIndex) ? null : statement.getString(longLabelIndex);
                            int rank = (int) statement.getLong(rankIndex);
                            Long customIconId = statement.isNull(customIconIdIndex) ? null : Long.valueOf(statement.getLong(customIconIdIndex));
                            ShortcutEntity shortcut = new ShortcutEntity(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, normalizedLabel, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                            if (statement.isNull(iconIndex)) {
                                shortcut.icon = null;
                            } else {
                                shortcut.icon = statement.getBlob(iconIndex);
                            }
                            if (statement.isNull(iconNotBadgedIndex)) {
                                shortcut.iconNotBadged = null;
                            } else {
                                shortcut.iconNotBadged = statement.getBlob(iconNotBadgedIndex);
                            }
                            shortcut.originalIconColor = (int) statement.getLong(originalIconColorIndex);
                            shortcut.iconColor = (int) statement.getLong(iconColorIndex);
                            list.add(shortcut);
                        }
                        arrayList = list;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th5) {
                    throw rethrow(th5);
                }
                return arrayList;
            case 5:
                try {
                    // Reads six columns of type-0 rows. Their positions are fixed by this list: 1
                    // is shortcut_id, 2 is time_stamp, 3 is package_name, 4 is user and 5 is
                    // flags.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                    try {
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            statement.getLong(0);
                            // The ShortcutSummary constructor receives flags, time_stamp, user,
                            // shortcut_id and package_name in that order. This differs from the
                            // SELECT order, so the numeric positions must be kept in step with
                            // both lists.
                            list.add(new ShortcutSummary((int) statement.getLong(5), statement.getLong(2), statement.getLong(4), statement.getString(1), statement.getString(3)));
                        }
                        arrayList = list;
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th6) {
                    throw rethrow(th6);
                }
                return arrayList;
            case 6:
                try {
                    // Removes every row from Shortcut, since there is no WHERE clause.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("DELETE FROM Shortcut");
                    try {
                        // A DELETE produces no rows, so a single step is enough to run it. Its
                        // boolean result is not needed.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th7) {
                    throw rethrow(th7);
                }
                return unit;
            case 7:
                // The argument must be a String, or the cast fails before any check runs.
                String launchIntent = (String) obj;
                // The exception message calls a newline the separator. A string containing one is
                // rejected with an EntityException. Any other string is returned unchanged.
                if (StringsKt.contains(launchIntent, "\n", false)) {
                    throw new EntityException("intent contains separator", null);
                }
                return launchIntent;
            case 8:
                // Serializes the Intent with toUri and no flags, then applies the same newline
                // check as case 7. The URI string is returned when it passes.
                String intentUri = ((Intent) obj).toUri(0);
                if (StringsKt.contains(intentUri, "\n", false)) {
                    throw new EntityException("Intent contains separator", null);
                }
                return intentUri;
            case 9:
                try {
                    // Counts the rows of SimilarApp with one aggregate query.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("SELECT COUNT(*) FROM SimilarApp");
                    try {
                        // The result is read only if step reports a row. Otherwise count keeps its
                        // starting value of 0.
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        }
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th8) {
                    throw rethrow(th8);
                }
                return Integer.valueOf(count);
            case 10:
                try {
                    // Clears the whole SimilarApp table, the same way case 6 clears Shortcut.
                    SqliteStatement statement = ((SqliteDatabase) obj).prepare("DELETE FROM SimilarApp");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                } catch (Throwable th9) {
                    throw rethrow(th9);
                }
                return unit;
            case 11:
                Byte value = (Byte) obj;
                // Formats the Byte as two zero-padded lowercase hex digits, so 10 gives 0a and 127
                // gives 7f. Java's formatter treats a negative Byte as unsigned for %x, so -1
                // gives ff. The copied one-element array is the varargs argument list.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            case 12:
                String text = (String) obj;
                // Text that is blank (empty or only whitespace) and shorter than four characters
                // is replaced by four spaces. Blank text of four or more characters falls through
                // and is returned as it is.
                if (StringsKt.isBlank(text)) {
                    if (text.length() < 4) {
                        return "    ";
                    }
                } else {
                    // Non-blank text gets four spaces prepended, so "ab" becomes four spaces
                    // followed by "ab".
                    return "    ".concat(text);
                }
                // Reached only by blank text at least four characters long, which is already as
                // wide as the indent.
                return text;
            case 13:
                View view = (View) obj;
                return unit;
            case 14:
                // Returns the label field of the LabeledValue passed in.
                return ((LabeledValue) obj).label;
            case 15:
                SettingsDialog settingsDialog = (SettingsDialog) obj;
                // Sets the dialog title from the notification_summary string resource, read
                // through the dialog's own context.
                settingsDialog.setTitle(settingsDialog.context.getText(R.string.notification_summary));
                // The positive button label comes from CommonUtils.applyTextAndGetLabel, given the
                // eligible-notifications info string, the dialog and the okay string. Case 16
                // repeats this call with different text.
                DialogFactory.setPositiveButton(settingsDialog, CommonUtils.applyTextAndGetLabel(settingsDialog.context, R.string.notification_summary_no_eligible_notifications_info, settingsDialog, 6, R.string.button_okay), null, false, false, null, 62);
                return unit;
            case 16:
                SettingsDialog settingsDialog2 = (SettingsDialog) obj;
                // The context is fetched once and used for both the title and the button text.
                Context context = settingsDialog2.context;
                // Sets the title from the thank_you string resource.
                settingsDialog2.setTitle(context.getText(R.string.thank_you));
                // Adds the heart drawable as the dialog icon before the button is configured.
                DialogFactory.setIcon(settingsDialog2, R.drawable.ic_ip_act_heart, 2);
                // Same button setup as case 15, with the survey_thank_you text.
                DialogFactory.setPositiveButton(settingsDialog2, CommonUtils.applyTextAndGetLabel(context, R.string.survey_thank_you, settingsDialog2, 6, R.string.button_okay), null, false, false, null, 62);
                return unit;
            case 17:
                DescribedEntry entry = (DescribedEntry) obj;
                // Builds one line of text from the entry's header and detail.
                EntryDetail detail = entry.detail;
                StringBuilder builder = new StringBuilder();
                EntryHeader header = entry.header;
                builder.append(header.title);
                CharSequence subtitle = header.subtitle;
                // The subtitle is optional. When present, it is added in parentheses after the
                // title.
                if (subtitle != null) {
                    builder.append(" (");
                    builder.append(subtitle);
                    builder.append(")");
                }
                // The detail message is optional. When present, it follows a colon and a space.
                if (detail.message != null) {
                    builder.append(": ");
                    builder.append(detail.message);
                }
                // Example: title "Mail", subtitle "Work" and message "3 new" give "Mail (Work): 3
                // new". With neither optional part, the result is just "Mail".
                return builder.toString();
            // Adds one effect with fixed arguments to the HapticPlayer passed in, then returns
            // Unit.
            case 18:
                ((HapticPlayer) obj).addEffect(0.5f, 7, 0);
                return unit;
            case 19:
                Context targetContext = (Context) obj;
                return null;
            case 20:
                // True exactly when the selection's state equals 5.
                return Boolean.valueOf(((AppSelection) obj).state == 5);
            case 21:
                // Same test as case 20: true only for state 5.
                return Boolean.valueOf(((AppSelection) obj).state == 5);
            case 22:
                // True exactly when the selection's source equals 1.
                return Boolean.valueOf(((AppSelection) obj).source == 1);
            case 23:
                // Advances the statement by one row and returns, boxed as a Boolean, whether a row
                // was produced. The statement is not closed here, so the caller keeps ownership of
                // it.
                return Boolean.valueOf(((SqliteStatement) obj).step());
            case 24:
                // Unlike the database cases, this case receives an already prepared statement and
                // does not close it. Closing is left to whoever passed it in.
                SqliteStatement cursor = (SqliteStatement) obj;
                ArrayList ids = new ArrayList();
                // Collects column 0 of every remaining row as an int until the statement is
                // exhausted, and returns them as an int array.
                while (cursor.step()) {
                    ids.add((int) cursor.getLong(0));
                }
                // A statement with no remaining rows gives an empty int array.
                return CollectionsKt.toIntArray(ids);
            case 25:
                // Registers the module's definitions; some get extra options or bound types.
                Module taskQueue = (Module) obj;
                // Each singleton definition is registered first, then configured through
                // onOptions. A non-null callback there adds options, for example ShortcutQueries
                // 26 to 29, which add a secondary type.
                InstanceFactory binding1 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LauncherPreferences.class), null, new SingleDefinitions(16), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding1), null);
                // Every BeanDefinition in this case is built the same way: the root scope
                // qualifier, the class to provide, no named qualifier, a definition object
                // selected by its own id, the kind, and an empty secondary-type list that option
                // callbacks may extend.
                InstanceFactory binding2 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionListenerService.class), null, new SingleDefinitions(27), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding2), null);
                InstanceFactory binding3 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconLoader.class), null, new TierRoute(27), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding3), (Function1) new SurveyStepLambda(3));
                InstanceFactory binding4 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppListRepository.class), null, new TierRoute(28), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                // ShortcutQueries(28) runs case 28 on this definition, adding AppListSource so
                // AppListRepository can also be resolved through that type.
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding4), (Function1) new ShortcutQueries(28));
                InstanceFactory binding5 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PackageMonitor.class), null, new CoreDefinitions(1), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding5), null);
                InstanceFactory binding6 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserProfileManager.class), null, new CoreDefinitions(2), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding6), null);
                InstanceFactory binding7 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetHostManager.class), null, new CoreDefinitions(3), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding7), null);
                InstanceFactory binding8 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationTracker.class), null, new CoreDefinitions(4), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding8), null);
                InstanceFactory binding9 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UsageStatsTracker.class), null, new CoreDefinitions(5), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding9), null);
                InstanceFactory binding10 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectionOptions.class), null, new CoreDefinitions(6), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding10), null);
                InstanceFactory binding11 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchIndex.class), null, new CoreDefinitions(7), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding11), null);
                InstanceFactory binding12 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Releasable.class), null, new SingleDefinitions(6), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding12), null);
                // DebugTools is registered only if FeatureFlags.experimental is true at the moment
                // this module body runs. The flag is read once, so changing it later does not add
                // or remove the definition.
                if (FeatureFlags.experimental) {
                    InstanceFactory binding13 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DebugTools.class), null, new SingleDefinitions(7), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                    OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding13), null);
                }
                InstanceFactory binding14 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedbackStore.class), null, new SingleDefinitions(8), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding14), null);
                InstanceFactory binding15 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeManager.class), null, new TierRoute(29), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                // Id 29 has no case of its own, so the default branch runs and adds ThemeSource as
                // a secondary type of ThemeManager.
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding15), (Function1) new ShortcutQueries(29));
                InstanceFactory binding16 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WallpaperController.class), null, new SingleDefinitions(9), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding16), null);
                InstanceFactory binding17 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionTracker.class), null, new SingleDefinitions(0), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding17), (Function1) new SurveyStepLambda(0));
                InstanceFactory binding18 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClockProvider.class), null, new SingleDefinitions(10), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding18), null);
                // Factory definitions are registered directly with the queue and skip the
                // onOptions step used for singletons.
                taskQueue.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OwnerEventListener.class), null, new FactoryDefinitions(21), Kind.Factory, CollectionsKt.emptyList())));
                InstanceFactory binding19 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GestureHandler.class), null, new SingleDefinitions(11), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding19), null);
                InstanceFactory binding20 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WeatherSettingsStore.class), null, new SingleDefinitions(1), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding20), (Function1) new SurveyStepLambda(1));
                taskQueue.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DialogLauncher.class), null, new FactoryDefinitions(22), Kind.Factory, CollectionsKt.emptyList())));
                taskQueue.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, new FactoryDefinitions(23), Kind.Factory, CollectionsKt.emptyList())));
                InstanceFactory binding21 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FolderRepository.class), null, new SingleDefinitions(12), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding21), null);
                InstanceFactory binding22 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LabelNormalizer.class), null, new SingleDefinitions(13), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding22), null);
                InstanceFactory binding23 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SectionIndexer.class), null, new SingleDefinitions(14), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding23), null);
                InstanceFactory binding24 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfettiScheduler.class), null, new SingleDefinitions(2), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding24), (Function1) new SurveyStepLambda(2));
                taskQueue.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, new FactoryDefinitions(24), Kind.Factory, CollectionsKt.emptyList())));
                taskQueue.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionRepository.class), null, new FactoryDefinitions(25), Kind.Factory, CollectionsKt.emptyList())));
                InstanceFactory binding25 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, new SingleDefinitions(15), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding25), null);
                InstanceFactory binding26 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContactRepository.class), null, new SingleDefinitions(17), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding26), null);
                InstanceFactory binding27 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CalendarRepository.class), null, new SingleDefinitions(18), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding27), null);
                InstanceFactory binding28 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HostState.class), null, new SingleDefinitions(19), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding28), null);
                InstanceFactory binding29 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SurveyManager.class), null, new SingleDefinitions(3), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding29), (Function1) new SurveyStepLambda(4));
                taskQueue.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareHandler.class), null, new FactoryDefinitions(26), Kind.Factory, CollectionsKt.emptyList())));
                InstanceFactory binding30 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HelpItemFactory.class), null, new SingleDefinitions(4), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding30), (Function1) new SurveyStepLambda(5));
                InstanceFactory binding31 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackupManager.class), null, new SingleDefinitions(5), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding31), (Function1) new SurveyStepLambda(6));
                InstanceFactory binding32 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, new SingleDefinitions(20), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding32), null);
                InstanceFactory binding33 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SuggestionEngine.class), null, new SingleDefinitions(21), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding33), null);
                InstanceFactory binding34 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PinnedShortcutManager.class), null, new TierRoute(22), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding34), (Function1) new SurveyStepLambda(7));
                InstanceFactory binding35 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, new SingleDefinitions(22), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding35), null);
                InstanceFactory binding36 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLauncherPresenter.class), null, new TierRoute(23), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding36), (Function1) new SurveyStepLambda(8));
                InstanceFactory binding37 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingManager.class), null, new TierRoute(24), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding37), (Function1) new SurveyStepLambda(9));
                InstanceFactory binding38 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeScreenController.class), null, new TierRoute(25), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                // ShortcutQueries(26) adds HomeScreenCallbacks, so HomeScreenController can also
                // be resolved by that type.
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding38), (Function1) new ShortcutQueries(26));
                InstanceFactory binding39 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ColorExtractor.class), null, new SingleDefinitions(23), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding39), null);
                InstanceFactory binding40 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FontProvider.class), null, new SingleDefinitions(24), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding40), null);
                InstanceFactory binding41 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HapticsController.class), null, new SingleDefinitions(25), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding41), null);
                InstanceFactory binding42 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, new SingleDefinitions(26), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding42), null);
                InstanceFactory binding43 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDrawerController.class), null, new TierRoute(26), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                // ShortcutQueries(27) adds AppDrawerCallbacks to the types under which
                // AppDrawerController can be looked up.
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding43), (Function1) new ShortcutQueries(27));
                InstanceFactory binding44 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, new SingleDefinitions(28), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding44), null);
                InstanceFactory binding45 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BatteryMonitor.class), null, new SingleDefinitions(29), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding45), null);
                // Each class in this module is registered once as a primary type, so no definition
                // here replaces another.
                InstanceFactory binding46 = BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StartupTasks.class), null, new CoreDefinitions(0), Kind.Singleton, CollectionsKt.emptyList()), taskQueue);
                OptionDSLKt.onOptions(new KoinDefinition(taskQueue, binding46), null);
                // The module is changed in place, and only Unit is returned.
                return unit;
            case 26:
                // Adds a further type under which the definition can be looked up.
                BeanDefinition classTarget = (BeanDefinition) obj;
                // CollectionsKt.plus builds a new list with the type appended and keeps the
                // existing entries. It does not remove duplicates, so applying this option twice
                // lists HomeScreenCallbacks twice.
                classTarget.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HomeScreenCallbacks.class)));
                return unit;
            case 27:
                // Same pattern as case 26, adding AppDrawerCallbacks.
                BeanDefinition classTarget2 = (BeanDefinition) obj;
                classTarget2.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppDrawerCallbacks.class)));
                return unit;
            case 28:
                // Same pattern again, adding AppListSource.
                BeanDefinition classTarget3 = (BeanDefinition) obj;
                classTarget3.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppListSource.class)));
                return unit;
            default:
                // Any id other than 0 to 28 lands here. Case 25 uses 29 to add ThemeSource.
                BeanDefinition classTarget4 = (BeanDefinition) obj;
                classTarget4.setSecondaryTypes(CollectionsKt.plus((Collection) classTarget4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ThemeSource.class)));
                return unit;
        }
    }

    /**
     * Throws its argument as the caller's generic type. The cast is erased at runtime, so checked
     * exceptions pass through without being declared or wrapped. The RuntimeException return type
     * lets callers write throw rethrow(th), which tells the compiler the branch ends there. The
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
