package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.EnumMap;
import java.util.Map;

/**
 * The notices the home screen shows, at most one of each type: a submitted notice replaces the one
 * of its type, a removed one goes if it is still the one shown. notices carries the current map.
 */
public final class NoticeBoard {
    private final EnumMap<NoticeType, Object> current = new EnumMap<>(NoticeType.class);
    public final MutableLiveData<Map<NoticeType, Object>> notices = new MutableLiveData<>(new EnumMap<>(NoticeType.class));

    public void submit(NoticeType type, Object notice) {
        current.put(type, notice);
        // A fresh copy goes out each time, so observers never see later changes to current.
        notices.setValue(new EnumMap<>(current));
    }

    public void remove(NoticeType type, Object notice) {
        // This compares by identity: only the notice that was submitted is removed, not an equal
        // one, so an old notice cannot remove its replacement.
        if (current.get(type) == notice) {
            current.remove(type);
            notices.setValue(new EnumMap<>(current));
        }
    }
}
