package app.core;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The fragments that can receive activity results, by their who.
 */
public final class ResultStore {
    /**
     * One fragment per who; putting again under the same who replaces the first.
     */
    public final Map<String, Fragment> byWho = new HashMap<>();

    /** The fragment with that who, or null when none is held. */
    public Fragment findByWho(String who) {
        return byWho.get(who);
    }
}
