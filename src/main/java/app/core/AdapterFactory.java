package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Type adapter factory picked by kind; kind 5 adapts java.sql.Timestamp through the Date adapter
 * (FlexibleTypeAdapter kind 0). Types a kind does not handle get null, so Gson asks the next
 * factory.
 */
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    /**
     * Only kind 5 does anything; every other kind returns null for every type.
     */
    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Matches the exact raw type, so subclasses of Timestamp are not handled.
        if (this.kind == 5 && type.getRawType() == Timestamp.class) {
            return (TypeAdapter<T>) new FlexibleTypeAdapter(gson.getAdapter(Date.class), 0);
        }
        return null;
    }
}
