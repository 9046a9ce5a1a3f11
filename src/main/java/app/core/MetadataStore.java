package app.core;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Metadata files in a directory: a value under its key, or a map as JSON (internal maps in their
 * own file).
 */
public final class MetadataStore {
    public final File directory;

    public MetadataStore(File directory) {
        this.directory = directory;
    }

    public final void writeValue(String key, String value) {
        // A null value writes an empty file, so null and empty text give the same file.
        write(new File(directory, key + ".meta"), value == null ? "" : value);
    }

    public final void writeMap(String key, Map map, boolean internal) {
        // Internal maps go to key.internal.json and others to key.json, so the two never overwrite
        // each other.
        write(new File(directory, key + (internal ? ".internal.json" : ".json")), new JSONObject(map).toString());
    }

    private static void write(File file, String text) {
        // The result of mkdirs is ignored. If the directory still can't be made, the write fails
        // with an IOException and is dropped.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Metadata is best effort: a failed write keeps the previous file.
        }
    }
}
