package app.core

import android.app.ActivityOptions
import android.os.Bundle

/** These options as a new Bundle, as PlatformCompat.toCompatBundle makes it. */
fun ActivityOptions.toCompatBundle(): Bundle = PlatformCompat.toCompatBundle(this)
