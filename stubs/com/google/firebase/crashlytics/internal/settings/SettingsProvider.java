// Stand-in for firebase-crashlytics (not served): the settings source, with no members the program calls.
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
