/*
 * Holds a LiveData that starts with no value, plus an enabled flag fixed at true.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

public final class Settings {
    public final MutableLiveData state = new MutableLiveData();
    public final boolean enabled = true;
}
