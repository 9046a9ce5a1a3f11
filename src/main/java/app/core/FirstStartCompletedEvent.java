package app.core;

import android.os.Bundle;

/**
 * Sent when the first start ends with the terms accepted: the app's package, version and the
 * store that installed it.
 */
public final class FirstStartCompletedEvent {
    public final String name = "first_start_completed";
    public final Bundle parameters = new Bundle();

    public FirstStartCompletedEvent(FirstStartViewModel viewModel, String packageName, String versionName,
            long versionCode, String installerPackage) {
        // Reads the stored preference when the event is built, so it must be built after
        // acceptTerms to report true.
        parameters.putBoolean("terms_accepted", viewModel.getTermsAccepted());
        parameters.putString("package", packageName);
        parameters.putString("version_name", versionName);
        parameters.putLong("version_code", versionCode);
        // installerPackage may be null; the Bundle stores it as given.
        parameters.putString("installer", installerPackage);
    }
}
