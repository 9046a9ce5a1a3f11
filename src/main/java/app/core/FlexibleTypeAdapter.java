/*
 * Gson TypeAdapter that wraps a delegate adapter and converts values according to kind. Kind 0
 * maps Timestamp to and from the delegate's Date. Kind 1 stores an AtomicLong as a number. Kind 2
 * stores an AtomicLongArray as a JSON array of numbers. Kind 3 handles JSON null itself. Every
 * other kind, including 4 from the second constructor, passes values straight to the delegate.
 * read and write branch on the same kind, so a value written by one instance reads back through an
 * instance of the same kind.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class FlexibleTypeAdapter extends TypeAdapter {
    public static final AdapterFactory MARKER = new AdapterFactory(5);
    /**
     * Chooses the branch in both read and write. It must match the Java type the delegate is
     * paired with, or the casts fail.
     */
    public final int kind;
    public final TypeAdapter delegate;

    public FlexibleTypeAdapter(TypeAdapter adapter, int kind) {
        this.kind = kind;
        this.delegate = adapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        TypeAdapter adapter;
        switch (this.kind) {
            case 0:
                Date date = (Date) this.delegate.read(reader);
                // Only the millisecond time is carried over. A null Date stays null.
                return date != null ? new Timestamp(date.getTime()) : null;
            case 1:
                // If the delegate returns null, calling longValue throws NullPointerException.
                return new AtomicLong(((Number) this.delegate.read(reader)).longValue());
            case 2:
                // The values are buffered in a list because the array length is unknown until
                // endArray, and AtomicLongArray has a fixed size. For example, [3, 5] gives an
                // AtomicLongArray of length 2 holding 3 and 5. An empty array gives length 0.
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(reader)).longValue()));
                }
                reader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            case 3:
                // The null token is consumed here, so the delegate never sees a JSON null and the
                // result is null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                adapter = this.delegate;
                break;
            default:
                adapter = this.delegate;
                break;
        }
        // Reached by kind 3 with a non-null token and by every kind above 3.
        return adapter.read(reader);
    }

    /**
     * Writes what read reads back: a Timestamp as the delegate's Date, an AtomicLong or each
     * element of an AtomicLongArray as a long, and null as a JSON null for kind 3.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        switch (this.kind) {
            case 0:
                // A Timestamp is a Date, so the delegate writes it as a plain Date.
                this.delegate.write(writer, value);
                return;
            case 1:
                this.delegate.write(writer, Long.valueOf(((AtomicLong) value).get()));
                return;
            case 2:
                AtomicLongArray atomicLongArray = (AtomicLongArray) value;
                writer.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    // Each element is read on its own with get(i), not from one snapshot of the
                    // whole array.
                    this.delegate.write(writer, Long.valueOf(atomicLongArray.get(i)));
                }
                writer.endArray();
                return;
            case 3:
                if (value == null) {
                    writer.nullValue();
                    return;
                }
                this.delegate.write(writer, value);
                return;
            default:
                this.delegate.write(writer, value);
                return;
        }
    }

    /**
     * Sets kind 4, which falls to the default branches. The Gson and Type arguments are not
     * stored.
     */
    public FlexibleTypeAdapter(Gson converter, TypeAdapter adapter, Type type) {
        this.kind = 4;
        this.delegate = adapter;
    }
}
