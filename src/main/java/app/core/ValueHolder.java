/*
 * Packs many small, unrelated adapters into one class: kind, fixed by the constructor, records
 * which role an instance plays, and value holds the one object that role works on. Every method
 * casts value to the type its role expects, so calling a method that belongs to another role fails
 * with ClassCastException. The Bundle readers share one path: getString resolves a key, falling
 * back from the "gcm.n." prefix to "gcm.notification.", and getInteger, getBoolean, getJsonArray
 * and getLocalizedString all read through it. The ContentProviderClient role pairs query with
 * close, which releases the client.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.credentials.GetCredentialResponse;
import androidx.fragment.app.Fragment;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.weather.location.NoLocationException;

import java.util.Objects;

import java.util.Arrays;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Random;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ValueHolder implements ResultCallback, SubtitleParser, ProviderQuery, com.google.android.gms.tasks.OnFailureListener, FabSize, PageListener, MenuBuilder.Callback, DrawableSource, ViewEventHandler, ActivityResultCallback, AudioSinkListener {
    /**
     * Shared by every holder built through the int constructor's default branch, where it follows
     * Components.BASE in the CompositeComponent.
     */
    public static final IndexedComponent INSTANCE = new IndexedComponent(29);
    // Selects which role this holder plays and how value is interpreted.
    public final int kind;
    /**
     * Set once by each constructor, except that the int constructor leaves it null for kind 7;
     * methods cast it without a type check.
     */
    public Object value;

    /**
     * Kinds 10, 14, 15 and 26 get a freshly built object and kind 7 gets none. Every other int,
     * negatives included, gets a new CompositeComponent of Components.BASE followed by INSTANCE.
     * For example, kind 14 starts as a MutableStateFlow holding StateDefaults.INITIAL, which
     * advanceState overwrites with any entry.
     */
    public ValueHolder(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                return;
            case 10:
                this.value = new TimedStore(TimeSource.SYSTEM);
                return;
            case 14:
                this.value = StateFlowKt.MutableStateFlow(StateDefaults.INITIAL);
                return;
            case 15:
                this.value = new ColorDrawable(0);
                return;
            case 26:
                this.value = new Mp4WebvttParser();
                return;
            default:
                Component[] components = {
                        Components.BASE,
                        INSTANCE
                };
                CompositeComponent composite = new CompositeComponent(components);
                this.value = composite;
                return;
        }
    }

    /**
     * Stores obj without copying or checking it; the caller must choose a kind whose methods
     * expect obj's type.
     */
    public ValueHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Holds a single ImageScreen that is fixed when the holder is created.
     * No role's method switches on its kind, -1.
     */
    public ValueHolder(ImageScreen imageScreen) {
        this.kind = -1;
        this.value = imageScreen;
    }

    public ValueHolder(Context context, Uri uri) {
        this.kind = 18;
        // The platform returns null when no provider serves the uri, and both query and close
        // tolerate that; this holder owns the client until close releases it.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ValueHolder(Context context, AnyconsStrokeWidth width) {
        this.kind = 4;
        this.value = width.getStrokeContext(context);
    }

    public ValueHolder(Bundle bundle) {
        this.kind = 27;
        // A copy, so later changes to the caller's Bundle do not show up in the readers below;
        // nested values are still shared.
        this.value = new Bundle(bundle);
    }

    public ValueHolder(AppInstallTracker tracker, ObservationTarget target) {
        this.kind = 0;
        // Assigned before the observer is registered, because observeForever hands an already-set
        // liveData value to the observer at once, and that observer receives this holder. The
        // tracker must be an InstallTrackerImpl or the cast throws.
        this.value = target;
        HolderObserver observer = new HolderObserver(0, this);
        ((InstallTrackerImpl) tracker).liveData.observeForever(observer);
    }

    public ValueHolder(androidx.media3.common.AudioAttributes settings) {
        this.kind = 6;
        // Fixed platform attributes: unknown content type, no flags, media usage.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
        int i = Build.VERSION.SDK_INT;
        // setAllowedCapturePolicy exists only from API 29 and the spatialization setters only from
        // API 32, so older devices keep the builder's defaults for those settings.
        if (i >= 29) {
            builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
        }
        if (i >= 32) {
            builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
            builder.setIsContentSpatialized(false);
        }
        this.value = builder.build();
    }

    public ValueHolder(EventTarget target, CoroutineScope eventBus) {
        this.kind = 22;
        this.value = target;
    }

    /**
     * Strips the notification prefix from a key; the result is not used.
     */
    public static void logIgnoredKey(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * Returns whether the "gcm.n.e" flag (or its long form) is set to "1".
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        // Only the exact string "1" counts; a missing key gives null and so false. The second
        // lookup uses the long form "gcm.notification.e".
        if ("1".equals(bundle.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Returns a copy that keeps only the "google.c.a." keys and "from".
     */
    public Bundle getFilteredBundle() {
        Bundle bundle = (Bundle) this.value;
        // Removes keys from a copy while iterating the original's keySet, so the set being walked
        // is never modified. Example: keys from, google.c.a.c_id and gcm.n.title leave from and
        // google.c.a.c_id.
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    public void submitRequest(RequestSpec spec, List list) {
        RequestQueue queue = (RequestQueue) this.value;
        // The spec and list enter the queue together as one PendingRequest.
        queue.enqueue(new PendingRequest(spec, list));
    }

    @Override
    public Subtitle parseToLegacySubtitle(byte[] bArr, int i, int i2) {
        return SubtitleParser.super.parseToLegacySubtitle(bArr, i, i2);
    }

    @Override
    public int getPaddingStart() {
        // The FAB size role reports collapsed measurements. Both paddings use getCollapsedPadding,
        // and width and height both use getCollapsedSize, so the reported box is square.
        CustomExtendedFab customExtendedFab = (CustomExtendedFab) this.value;
        return customExtendedFab.getCollapsedPadding();
    }

    public void onError(Object obj) {
        GetCredentialException exception = (GetCredentialException) obj;
        CancellableContinuation result = (CancellableContinuation) this.value;
        // Resuming only an active continuation leaves one that was cancelled or already resumed
        // untouched; completeWith applies the same guard.
        if (result.isActive()) {
            result.resumeWith(ResultKt.createFailure(exception));
        }
    }

    /**
     * Reads through getString. A missing or empty value and a non-numeric one both give null, so
     * "42" yields 42 while "4x" or "" yields null.
     */
    public Integer getInteger(String str) {
        Integer num;
        String text = getString(str);
        if (TextUtils.isEmpty(text)) {
            num = null;
        } else {
            try {
                num = Integer.valueOf(Integer.parseInt(text));
            } catch (NumberFormatException unused) {
                logIgnoredKey(str);
                num = null;
            }
        }
        return num;
    }

    @Override
    public void parse(byte[] bArr, int i, int i2, SubtitleParser.OutputOptions options, Consumer<CuesWithTiming> output) {
        // media3's own Mp4WebvttParser reads the 'vttc' boxes (their 'sttg' settings and 'payl'
        // text) into cues; its cue helpers are package-private, so the parser itself does the job.
        Mp4WebvttParser parser = (Mp4WebvttParser) this.value;
        parser.parse(bArr, i, i2, options, output);
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    public boolean getBoolean(String str) {
        String text = getString(str);
        // True for "1" or any casing of "true". A missing key passes null to parseBoolean, which
        // gives false, as do "0" and "yes".
        return "1".equals(text) || Boolean.parseBoolean(text);
    }

    @Override
    public void onFailure(Exception exc) {
        Continuation continuation = (Continuation) this.value;
        // The location failure is wrapped in a NoLocationException built around exc, and the
        // awaiting coroutine resumes with it as a failure.
        continuation.resumeWith(ResultKt.createFailure(new NoLocationException(null, exc)));
    }

    /**
     * Same pattern as getInteger: missing, empty or malformed JSON text yields null. For example,
     * "[1,2]" gives a two-element array and "[1," gives null.
     */
    public JSONArray getJsonArray(String str) {
        JSONArray jSONArray;
        String text = getString(str);
        if (TextUtils.isEmpty(text)) {
            jSONArray = null;
        } else {
            try {
                jSONArray = new JSONArray(text);
            } catch (JSONException unused) {
                logIgnoredKey(str);
                jSONArray = null;
            }
        }
        return jSONArray;
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    /**
     * Holds the controller's lock for the whole call, so concurrent crashes are written one at a
     * time. The write runs as a CrashWriteTask on the common SerialExecutor, and this thread
     * blocks until it finishes, even on the main thread. Any exception from the wait is swallowed,
     * so a failed write does not propagate out of this method.
     */
    public void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.SettingsProvider settingsProvider, Thread thread, Throwable th) {
        com.google.firebase.crashlytics.internal.common.CrashlyticsController controller = (com.google.firebase.crashlytics.internal.common.CrashlyticsController) this.value;
        synchronized (controller) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            // The timestamp is taken before queuing, so it records when the crash was handled
            // rather than when the task runs.
            long currentTimeMillis = System.currentTimeMillis();
            SerialExecutor serialExecutor = (SerialExecutor) controller.crashlyticsWorkers.common;
            com.google.android.gms.tasks.Task result = serialExecutor.enqueue(new CrashWriteTask(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                com.google.firebase.crashlytics.internal.common.Utils.awaitEvenIfOnMainThread(result);
            } catch (Exception unused) {
            }
        }
    }

    public StateEntry getHeadState() {
        MutableStateFlow ref = (MutableStateFlow) this.value;
        // A plain read of the flow's current value; advanceState is the writer.
        return (StateEntry) ref.getValue();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        CustomExtendedFab fab = (CustomExtendedFab) this.value;
        return new ViewGroup.LayoutParams(fab.getCollapsedSize(), fab.getCollapsedSize());
    }

    @Override
    public int getPaddingEnd() {
        return ((CustomExtendedFab) this.value).getCollapsedPadding();
    }

    @Override
    public int getWidth() {
        CustomExtendedFab customExtendedFab = (CustomExtendedFab) this.value;
        return customExtendedFab.getCollapsedSize();
    }

    public Drawable getTintedDrawable(int i, Integer num) {
        // ThemeColors.applyTint works on the drawable this Context loaded, and that same drawable
        // is returned.
        Drawable drawable = ((Context) this.value).getDrawable(i);
        ThemeColors.applyTint(drawable, num);
        return drawable;
    }

    public void completeWith(Object obj) {
        GetCredentialResponse credentialResult = (GetCredentialResponse) obj;
        CancellableContinuation result = (CancellableContinuation) this.value;
        if (result.isActive()) {
            result.resumeWith(credentialResult);
        }
    }

    /**
     * Tries sources in order. First comes the literal value at str2. Next is a string resource
     * named by str2 + "_loc_key" in package str, formatted with arguments from str2 + "_loc_args"
     * when they exist. A missing key or resource gives null. Example: with no value at
     * gcm.n.title, gcm.n.title_loc_key naming an existing resource and gcm.n.title_loc_args =
     * ["5"], the result is resources.getString(id, "5").
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String str3;
        String text = getString(str2);
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        String locKey = getString(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // getIdentifier returns 0 when package str has no string resource by that name, which is
        // why 0 leads to null here.
        int identifier = resources.getIdentifier(locKey, "string", str);
        if (identifier == 0) {
            logIgnoredKey(str2.concat("_loc_key"));
            return null;
        }
        JSONArray jSONArray = getJsonArray(str2.concat("_loc_args"));
        String[] strArr;
        if (jSONArray == null) {
            strArr = null;
        } else {
            // optString turns each element into text, so [3, true] becomes "3" and "true"; the
            // array is then passed as the format varargs.
            int length = jSONArray.length();
            strArr = new String[length];
            for (int i2 = 0; i2 < length; i2++) {
                strArr[i2] = jSONArray.optString(i2);
            }
        }
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            str3 = resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            logIgnoredKey(str2);
            Arrays.toString(strArr);
            str3 = null;
        }
        return str3;
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult outcome = (ActivityResult) obj;
        ResultDispatcher dispatcher = (ResultDispatcher) this.value;
        // pollFirst takes the oldest launched request, so results are matched to launches in
        // order. The result is dropped when the deque is empty or when no fragment is found for
        // the request's who.
        LaunchedRequest request = (LaunchedRequest) dispatcher.launchedRequests.pollFirst();
        if (request != null) {
            String str = request.who;
            int i = request.requestCode;
            Fragment target = dispatcher.store.findByWho(str);
            if (target != null) {
                target.onActivityResult(i, outcome.getResultCode(), outcome.getData());
            }
        }
    }

    /**
     * When str is absent and uses the short "gcm.n." prefix, the long "gcm.notification." form is
     * read instead, but only if that key exists. Example: with gcm.n.title missing and
     * gcm.notification.title present, the latter is read; with both missing the result is null.
     */
    public String getString(String str) {
        BaseBundle bundle = (Bundle) this.value;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2;
            if (!str.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    @Override
    public void onPageStateChanged(int i) {
    }

    /**
     * Lock-free update that reads, picks the next value, then calls compareAndSet, retrying if
     * another thread changed the flow in between. Idle and INITIAL entries are always replaced, a
     * ProgressState only by a higher level, and a DoneState is kept. Example: at level 2, an entry
     * with level 1 is ignored while level 3 replaces it. Any other StateEntry subtype throws
     * NoWhenBranchMatchedException.
     */
    public void advanceState(StateEntry entry) {
        MutableStateFlow ref = (MutableStateFlow) this.value;
        while (true) {
            Object current = ref.getValue();
            Object obj = current;
            StateEntry currentEntry = (StateEntry) current;
            if (currentEntry instanceof IdleState) {
                obj = entry;
            } else if (Intrinsics.areEqual(currentEntry, StateDefaults.INITIAL)) {
                obj = entry;
            } else if (currentEntry instanceof ProgressState) {
                if (entry.level > currentEntry.level) {
                    obj = entry;
                }
            } else if (!(currentEntry instanceof DoneState)) {
                throw new NoWhenBranchMatchedException();
            }
            // When the state is kept, obj still equals current, so this compareAndSet writes the
            // same value and ends the loop.
            if (ref.compareAndSet(current, obj)) {
                return;
            }
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public Object createDrawable(int i, Function1 function, int i2, Random random, Continuation routeInfo) {
        // Returns the ColorDrawable held in value on every call, whatever the arguments; with
        // colour 0 it draws nothing visible.
        return (ColorDrawable) this.value;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // The listener is the toolbar's: it offers the item to the toolbar's menu providers, first
        // one to handle it wins. No listener means false.
        ActionMenuView.OnMenuItemClickListener listener = ((MenuViewCallbacks) this.value).onMenuItemClickListener;
        if (listener != null) {
            return listener.onMenuItemClick(menuItem);
        }
        return false;
    }

    @Override
    public int getHeight() {
        CustomExtendedFab customExtendedFab = (CustomExtendedFab) this.value;
        return customExtendedFab.getCollapsedSize();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection "query = ?" binds the first selectionArgs entry to a column named
            // query. A RemoteException from the cross-process call yields null, as a missing
            // client does, so callers must accept a null Cursor.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException unused) {
            return null;
        }
    }

    @Override
    public boolean onViewEvent(ViewEvent event) {
        // Only kind 3 has its own branch. It filters the calendar snapshot's items with the
        // panel's connection, config and state, sorts them with ItemComparator(1), and posts a
        // ShowItemsTask to the tracker. Every other kind expects a HelpEntry and opens it. Both
        // paths return false.
        switch (this.kind) {
            case 3:
                View view = event.view;
                ItemPanel panel = (ItemPanel) this.value;
                List items = CollectionsKt.sortedWith(ThemeColors.filterItems(((CalendarSource) panel.calendarSource).getSnapshot().items, (ConnectionHolder) panel.connection, panel.config, panel.state), new ItemComparator(1));
                AppInstallTracker tracker = panel.installTracker;
                ((InstallTrackerImpl) tracker).post(new ShowItemsTask(items, panel, view, 0));
                break;
            default:
                ((HelpItemFactory) ((HelpEntry) this.value).factory).open();
                break;
        }
        return false;
    }

    public void onAudioSinkError(Exception exc) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
        // The audio renderer's event dispatcher; with no handler, the error is only logged.
        AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.value;
        dispatcher.audioSinkError(exc);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Forwarded only when a callback was set; otherwise the mode change is ignored.
        MenuBuilder.Callback callback = ((MenuViewCallbacks) this.value).menuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }
}
