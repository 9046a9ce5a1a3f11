/*
 * Groups static helpers around Android platform calls. Menu item, location and notification
 * helpers pass straight through, while audio focus, activity launch and bitmap sizing pick a path
 * by SDK level or feature flag. Activity launches go from launchActivity into startActivityCompat,
 * which builds the launch options and wraps any start failure in ActivityLaunchFailedException.
 * launchActivity then reports that exception and shows a toast. The audio manager lives in one
 * static field shared by getAudioManager and the task it may start.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.location.Location;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.media3.common.util.ConditionVariable;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.util.concurrent.ForkJoinPool;

/** Platform helpers. */
public abstract class PlatformCompat {
	/**
	 * Written by getAudioManager under the class lock, and read back there after the background
	 * task has run.
	 */
	public static AudioManager cachedAudioManager;

	public static boolean hasSpeedAccuracy( Location location) {
		return location.hasSpeedAccuracy();
	}

	/**
	 * From API 26 the holder's prebuilt AudioFocusRequest is used; below that, the legacy call
	 * takes the holder's listener and focus gain. The getClass calls make a missing request or
	 * missing attributes fail early with NullPointerException.
	 */
	public static int requestAudioFocusCompat( AudioManager manager,  FocusRequestHolder focusRequest) {
		if (Build.VERSION.SDK_INT >= 26) {
			Object obj = focusRequest.request;
			obj.getClass();
			return manager.requestAudioFocus((AudioFocusRequest) obj);
		} else {
			 AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusRequest.listener;
			focusRequest.attributes.getClass();
			int focusGain = focusRequest.focusGain;
			return manager.requestAudioFocus(onAudioFocusChangeListener, 3, focusGain);
		}
	}

	public static void setIconTintMode( MenuItem menuItem,  PorterDuff.Mode mode) {
		menuItem.setIconTintMode(mode);
	}

	public static float getBearingAccuracyDegrees( Location location) {
		return location.getBearingAccuracyDegrees();
	}

	/**
	 * Launch failures never reach the caller. Each one is reported, and the toast tells
	 * ActivityNotFoundException apart from every other error.
	 */
	public static final void launchActivity(Intent intent,  Context context, View view) {
		try {
			startActivityCompat(intent, context, view);
		} catch (ActivityLaunchFailedException e) {
			ErrorLogger.report(e);
			if (e.launchError instanceof ActivityNotFoundException) {
				Toast.makeText(context, R.string.error_app_not_available, 0).show();
			} else {
				Toast.makeText(context, R.string.error_unknown, 0).show();
			}
		}
	}

	/**
	 * Pass the same holder that was used to request focus, because each branch releases focus
	 * through that holder's request object or listener.
	 */
	public static void abandonAudioFocusCompat( AudioManager manager,  FocusRequestHolder focusRequest) {
		if (Build.VERSION.SDK_INT >= 26) {
			Object obj = focusRequest.request;
			obj.getClass();
			manager.abandonAudioFocusRequest((AudioFocusRequest) obj);
		} else {
			manager.abandonAudioFocus(focusRequest.listener);
		}
	}

	public static Intent registerReceiverCompat( Context context, BroadcastReceiver broadcastReceiver,  IntentFilter intentFilter,  Handler handler) {
		return context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 2);
	}

	public static void setNumericShortcut( MenuItem menuItem, char c, int i) {
		menuItem.setNumericShortcut(c, i);
	}

	public static void setTooltipText( MenuItem menuItem,  CharSequence charSequence) {
		menuItem.setTooltipText(charSequence);
	}

	/**
	 * Adds fixed flags to the caller's intent, so the Intent passed in is changed in place.
	 */
	public static final void startActivityCompat(Intent intent,  Context context,  View sourceView) throws ActivityLaunchFailedException {
		intent.addFlags(268468224);
		Bundle compatBundle;
		if (sourceView != null) {
			intent.setSourceBounds(ViewUtils.boundsOnScreen(sourceView));
			int measuredWidth = sourceView.getMeasuredWidth();
			int measuredHeight = sourceView.getMeasuredHeight();
			// Scale up from a centered square of the source view.
			ActivityOptions makeScaleUpAnimation;
			// The animation grows from the largest square centred in the view. A 200 by 100 view
			// starts at x 50 with side 100; a 100 by 200 view starts at y 50 with side 100.
			if (measuredWidth >= measuredHeight) {
				int startX = (measuredWidth - measuredHeight) / 2;
				makeScaleUpAnimation = ActivityOptions.makeScaleUpAnimation(sourceView, startX, 0, measuredHeight, measuredHeight);
			} else {
				int startY = (measuredHeight - measuredWidth) / 2;
				makeScaleUpAnimation = ActivityOptions.makeScaleUpAnimation(sourceView, 0, startY, measuredWidth, measuredWidth);
			}
			compatBundle = toCompatBundle(makeScaleUpAnimation);
		} else {
			// Without a source view there is no animation, and the bundle carries only a splash
			// screen style when the flag allows it.
			compatBundle = new Bundle();
			if (FeatureFlags.hasSplashScreenStyle) {
				compatBundle.putInt("android.activity.splashScreenStyle", 1);
			}
		}
		try {
			context.startActivity(intent, compatBundle);
		} catch (Exception e) {
			// Every exception from startActivity is wrapped along with the original exception, not
			// only ActivityNotFoundException.
			throw new ActivityLaunchFailedException(1, e);
		}
	}

	public static void setAlphabeticShortcut( MenuItem menuItem, char c, int i) {
		menuItem.setAlphabeticShortcut(c, i);
	}

	public static boolean hasBearingAccuracy( Location location) {
		return location.hasBearingAccuracy();
	}

	/**
	 * Returns the cached manager when one is set; otherwise it fetches the "audio" system service
	 * from the application context and caches it.
	 */
	public static synchronized AudioManager getAudioManager(Context context) {
		AudioManager audioManager;
		synchronized (PlatformCompat.class) {
			Context applicationContext = context.getApplicationContext();
			if (applicationContext != null) {
				cachedAudioManager = null;
			}
			AudioManager cached = cachedAudioManager;
			if (cached != null) {
				audioManager = cached;
			} else {
				Looper myLooper = Looper.myLooper();
				// A thread with its own looper other than the main one waits, without interruption
				// and while holding the class lock, for a common-pool task. The main thread and
				// threads with no looper look the service up directly.
				if (myLooper != null && myLooper != Looper.getMainLooper()) {
					// Off the main looper: load on the executor and wait for it.
					ConditionVariable latch = new ConditionVariable();
					ForkJoinPool.commonPool().execute(new ContextTask(1, applicationContext, latch));
					latch.blockUninterruptible();
					AudioManager loaded = cachedAudioManager;
					// After the latch opens, the code reads the static field and relies on the
					// task having filled it; if the field is still empty, this throws
					// NullPointerException.
					loaded.getClass();
					audioManager = loaded;
				} else {
					Object systemService = applicationContext.getSystemService("audio");
					cachedAudioManager = (AudioManager) systemService;
					systemService.getClass();
					audioManager = cachedAudioManager;
				}
			}
		}
		return audioManager;
	}

	public static final Bundle toCompatBundle( ActivityOptions activityOptions) {
		// Returns a separate Bundle from the one toBundle gave: a deep copy where the flag allows,
		// otherwise a putAll copy whose nested values stay shared.
		Bundle bundle = activityOptions.toBundle();
		Bundle copy;
		if (FeatureFlags.hasBundleDeepCopy) {
			copy = bundle.deepCopy();
		} else {
			copy = new Bundle();
			copy.putAll(bundle);
		}
		return copy;
	}

	public static float getVerticalAccuracyMeters( Location location) {
		return location.getVerticalAccuracyMeters();
	}

	public static float getSpeedAccuracyMetersPerSecond( Location location) {
		return location.getSpeedAccuracyMetersPerSecond();
	}

	public static final boolean matchesApi26Config(Bitmap.Config config) {
		// The SDK check runs first, so HARDWARE is only compared from API 26; on older releases
		// the result is false.
		return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
	}

	public static void setContentDescription( MenuItem menuItem,  CharSequence charSequence) {
		menuItem.setContentDescription(charSequence);
	}

	public static boolean hasVerticalAccuracy( Location location) {
		return location.hasVerticalAccuracy();
	}

	public static final int getAllocationSize( Bitmap bitmap) {
		// A recycled bitmap throws IllegalStateException whose message holds its size and config.
		if (bitmap.isRecycled()) {
			StringBuilder sb = new StringBuilder("Cannot obtain size for recycled bitmap: ");
			sb.append(bitmap);
			sb.append(" [");
			sb.append(bitmap.getWidth());
			sb.append(" x ");
			sb.append(bitmap.getHeight());
			sb.append("] + ");
			sb.append(bitmap.getConfig());
			throw new IllegalStateException(sb.toString().toString());
		}
		try {
			return bitmap.getAllocationByteCount();
		} catch (Exception unused) {
			// Estimate from the pixel count and the bytes per pixel of the config.
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			Bitmap.Config config = bitmap.getConfig();
			// For example, a 100 by 50 RGB_565 bitmap estimates 2 × 5000 = 10000 bytes. RGBA_F16
			// counts 8 bytes per pixel only from API 26, and any other or null config counts 4.
			return (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.RGBA_F16) ? 4 : 8) * (height * width);
		}
	}

	public static void createNotificationChannel( NotificationManager notificationManager,  NotificationChannel notificationChannel) {
		notificationManager.createNotificationChannel(notificationChannel);
	}

	public static void setIconTintList( MenuItem menuItem,  ColorStateList colorStateList) {
		menuItem.setIconTintList(colorStateList);
	}
}
