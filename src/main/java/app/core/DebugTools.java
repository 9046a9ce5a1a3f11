package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Debugging tools: a single of the default module (SingleDefinitions 7), registered only while
 * FeatureFlags.experimental is set. The haptics playground plays a pattern block on the vibrator,
 * and the widget report lists the Widget rows.
 */
public final class DebugTools {

    /**
     * Plays pattern (a block on a HapticPlayer) as one vibration composition; without a vibrator
     * the playground's "no vibrator" dialog shows instead. Returns whether the pattern played.
     */
    public static boolean playHaptics(Context context, Function1 pattern) {
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        // A missing vibrator service and a device without a vibrator both take the dialog path.
        if (vibrator == null || !vibrator.hasVibrator()) {
            SettingsDialog dialog = new SettingsDialog(context);
            // Any id past the last case is the playground's fallback dialog.
            dialog.run(new LauncherActionLambda(29), dialog);
            dialog.show();
            return false;
        }
        // The pattern adds primitives to one composition, played as a single vibration after the
        // block has run. A pattern that adds none makes compose throw.
        VibrationEffect.Composition composition = VibrationEffect.startComposition();
        pattern.invoke(new HapticPlayer(composition));
        vibrator.vibrate(composition.compose());
        return true;
    }

    /** The widget debug report: the Widget rows in id order, each as a JSON object. */
    public static String widgetReport(RoomDatabase database) {
        // The cast expects the query to yield a List; each row is turned into a JSON element one
        // by one, keeping the row order.
        List rows = (List) UsageQuery.execute(database, true, false, new OpcodeDispatcher(23));
        List<JsonElement> entries = new ArrayList<>();
        for (Object row : rows) {
            entries.add((JsonElement) new OpcodeDispatcher(26).invoke(row));
        }
        return new JsonArray(entries).toString();
    }

    /** Deletes every Widget row. */
    public static void deleteWidgets(RoomDatabase database) {
        UsageQuery.execute(database, false, false, new OpcodeDispatcher(24));
    }

    /** The map as a JSON object of numbers, strings and booleans. */
    public static JsonObject toJson(Map<String, ?> map) {
        // LinkedHashMap keeps the input map's iteration order in the JSON output.
        Map<String, JsonElement> content = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            // A null value passes through to the String branch and becomes JSON null; any other
            // type fails that cast with ClassCastException.
            content.put(entry.getKey(), value instanceof Number ? JsonElementKt.JsonPrimitive((Number) value)
                    : value instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) value)
                    : JsonElementKt.JsonPrimitive((String) value));
        }
        return new JsonObject(content);
    }
}
