package app.core;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

/**
 * The first-start dialog's state: whether the terms are accepted. Accepting stores it, so the
 * dialog does not show on later starts.
 */
public final class FirstStartViewModel {
    /** Set once the terms are accepted; no first-start dialog shows while it is set. */
    public static final String TERMS_ACCEPTED = "dralalio.launcher.key.TERMS_ACCEPTED";

    /**
     * Starts false even when the terms were accepted on an earlier start; getTermsAccepted reads
     * the stored value.
     */
    public final MutableLiveData<Boolean> acceptedState = new MutableLiveData<>(false);
    private final SharedPreferences preferences;

    public FirstStartViewModel(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getTermsAccepted() {
        return preferences.getBoolean(TERMS_ACCEPTED, false);
    }

    public void acceptTerms() {
        // apply writes to disk later, but getTermsAccepted sees true at once.
        preferences.edit().putBoolean(TERMS_ACCEPTED, true).apply();
        // setValue must run on the main thread.
        acceptedState.setValue(true);
    }
}
