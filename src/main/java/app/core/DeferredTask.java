/*
 * Runs one of thirty launcher background jobs as a single coroutine body type, where the label
 * field picks the job: icon and drawable loading, HTTP queueing, notification storage, billing
 * messages, theme lookup and cleanup, and others. invoke first calls create, which builds a new
 * instance with the same label and casts payload and argument to the types that label needs. It
 * then runs invokeSuspend on that copy with Unit. invokeSuspend switches on label, checks the
 * incoming result, and does the work synchronously, returning a value or Unit. For labels 3, 5, 6,
 * 7, 19, 20 and 27, create stores the invoking scope in payload; the other labels carry a receiver
 * in payload and an input in argument.
 */
package app.core;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.util.Collections;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function0;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.text.StringsKt;

// Shared suspend block; label selects which body runs.
public final class DeferredTask extends BaseContinuation implements Function2 {
   /**
    * Fixed at construction and read by invoke, create and invokeSuspend to choose a body. Values 0
    * to 28 have their own cases; any other value runs the theme-file cleanup, and create gives
    * such copies label 29.
    */
   public final int label;
   /**
    * Per-label input, cast in create and again in invokeSuspend to the type that label expects, so
    * a wrong type fails with ClassCastException when the task is copied or run.
    */
   public final Object argument;
   /**
    * Not final because create writes the invoking scope into it after construction for the
    * scope-based labels; the other labels set it through the four-argument constructor and use it
    * as the receiver object.
    */
   public Object payload;
   /**
    * Always builds a label-20 task, the body that runs the given block against an event loop; the
    * cast requires the block to also be a BaseContinuation.
    */
   public DeferredTask(Function2 block, Continuation completion){
      // Arity 2 matches the two parameters of invoke, scope and completion.
      super(2, completion);
      this.label = 20; this.argument = (BaseContinuation) block;
   }
   /**
    * Used by create for labels that keep only an argument; payload stays null until create assigns
    * the scope to it.
    */
   public DeferredTask(Object argument, Continuation completion, int label){
      super(2, completion);
      this.label = label;
      this.argument = argument;
   }
   /**
    * Used for labels whose body needs both a receiver object (payload) and an input (argument).
    */
   public DeferredTask(Object payload, Object argument, Continuation completion, int label){
      super(2, completion);
      this.label = label;
      this.payload = payload;
      this.argument = argument;
   }
   /**
    * Builds a fresh task bound to this scope and completion, then runs it from its first step.
    * Some labels return the body's result and others discard it and return Unit. Label 19 expects
    * an AppActivity scope and all others a CoroutineScope, so the wrong scope type fails with
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object scope, Object completion){
      // A label outside 0 to 28 reaches default here, and create then turns it into a label-29
      // copy.
      switch(label){
         case 0: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 1: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 2: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 3: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 4: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 5: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 6: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 7: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); throw null;
         case 8: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 9: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 10: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 11: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 12: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 13: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 14: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 15: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 16: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 17: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 18: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 19: ((DeferredTask) create((AppActivity) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 20: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 21: ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); return Unit.INSTANCE;
         case 22: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 23: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 24: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 25: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 26: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 27: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         case 28: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         default: return ((DeferredTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      }
   }
   @Override
   public final Continuation create(Object scope, Continuation completion){
      // Copies this task for one run: the label is kept (unmatched labels become 29) and both
      // fields are cast again, so the instance acts as a template while the copy holds the state
      // of one execution.
      switch(label){
         case 0: return new DeferredTask((UserScopedSource) payload, (SegmentAppender) argument, completion, 0);
         case 1: return new DeferredTask((LookupService) payload, (String) argument, completion, 1);
         case 2: return new DeferredTask((PackageResources) payload, (String) argument, completion, 2);
         case 3:{
            DeferredTask task = new DeferredTask((BlurScreen) argument, completion, 3);
            // The scope given to invoke becomes payload, which the label-3 body reads back as its
            // CoroutineScope.
            task.payload = scope;
            return task;
         }
         case 4: return new DeferredTask((HttpClientHandle) payload, (UrlSpec) argument, completion, 4);
         case 5:{
            DeferredTask task = new DeferredTask((BlockingHolder) argument, completion, 5);
            task.payload = scope;
            return task;
         }
         case 6:{
            DeferredTask task = new DeferredTask((LifecycleBinding) argument, completion, 6);
            task.payload = scope;
            return task;
         }
         case 7:{
            DeferredTask task = new DeferredTask((Function0) argument, completion, 7);
            task.payload = scope;
            return task;
         }
         case 8: return new DeferredTask((SettingsDialog) payload, (Intent) argument, completion, 8);
         case 9: return new DeferredTask((dralalio.launcher.niagarald.NiagaraldSync) payload, (HttpRequestSpec) argument, completion, 9);
         case 10: return new DeferredTask((dralalio.launcher.niagarald.NiagaraldSync) payload, (UserData) argument, completion, 10);
         case 11: return new DeferredTask((String) payload, (DataCodec) argument, completion, 11);
         case 12: return new DeferredTask((File) payload, (UserData) argument, completion, 12);
         case 13: return new DeferredTask((NotificationSnapshot) payload, (NotificationListener) argument, completion, 13);
         case 14: return new DeferredTask((PermissionRepository) payload, (SegmentAppender) argument, completion, 14);
         case 15: return new DeferredTask((PermissionRepository) payload, (String) argument, completion, 15);
         case 16: return new DeferredTask((ListStore) payload, (List) argument, completion, 16);
         case 17: return new DeferredTask((ConfigSession) payload, (LabeledValue) argument, completion, 17);
         case 18: return new DeferredTask((ConfigSession) payload, (ConfettiConfig) argument, completion, 18);
         case 19:{
            DeferredTask task = new DeferredTask((BillingHost) argument, completion, 19);
            task.payload = scope;
            return task;
         }
         case 20:{
            // Goes through the two-argument constructor, which fixes label 20 itself.
            DeferredTask task = new DeferredTask((Function2) (BaseContinuation) argument, completion);
            task.payload = scope;
            return task;
         }
         case 21: return new DeferredTask((SyncSession) payload, (ServerConnectionException) argument, completion, 21);
         case 22: return new DeferredTask((ShortcutIconLoader) payload, (Context) argument, completion, 22);
         case 23: return new DeferredTask((ShortcutRepository) payload, (LabeledValue) argument, completion, 23);
         case 24: return new DeferredTask((ShortcutRepository) payload, (ShortcutRef) argument, completion, 24);
         case 25: return new DeferredTask((RequestSession) payload, (DispatchRequest) argument, completion, 25);
         case 26: return new DeferredTask((IdLookup) payload, (String) argument, completion, 26);
         case 27:{
            DeferredTask task = new DeferredTask((ThemesActivity) argument, completion, 27);
            task.payload = scope;
            return task;
         }
         case 28: return new DeferredTask((ThemesActivity) payload, (String) argument, completion, 28);
         // Every unmatched label maps to 29, so copies of this copy also land on the default body.
         default: return new DeferredTask((dralalio.launcher.theming.ThemeFileStore) payload, (Set) argument, completion, 29);
      }
   }
   @Override
   public final Object invokeSuspend(Object result){
      try{
         int label = this.label;
         // Most bodies return this Unit; only the default body can replace it with null.
         Unit done = Unit.INSTANCE;
         Object argument = this.argument;
         switch(label){
            case 0:{
               // Rethrows if the resumed result carries a failure, before any work starts; every
               // body begins with this check.
               ResultKt.throwOnFailure(result);
               UserScopedSource source = (UserScopedSource) payload;
               // Delegates to SegmentLoader with the source's own provider and the profile filter
               // of its ProfileManager; the trailing false and 4 are passed through unchanged.
               return SegmentLoader.loadDefault(source.source, (SegmentAppender) argument, ((ProfileManager) source.profiles).profileFilter, false, 4);
            }
            case 1:{
               ResultKt.throwOnFailure(result);
               LookupService service = (LookupService) payload;
               String s = (String) argument;
               return service.lookup(s);
            }
            case 2:{
               ResultKt.throwOnFailure(result);
               PackageResources pack = (PackageResources) payload;
               String name = (String) argument;
               int id = 0;
               // Only a non-empty name that does not start with a digit is looked up as a drawable
               // of the package. For example "icon_mail" is looked up, while "" or "12" leave id
               // at 0 and the result null; any lookup exception is swallowed and also keeps id at
               // 0.
               if (name.length() != 0 && !Character.isDigit(StringsKt.first(name))){
                  try{
                     id = pack.resources.getIdentifier(name, "drawable", pack.packageName);
                  }catch(Exception e){}
               }
               Object drawable = null;
               // getIdentifier returns 0 when no resource matches, so 0 means there is nothing to
               // load.
               if (id != 0){
                  Resources resources = pack.resources;
                  try{
                     drawable = resources.getDrawable(id, null);
                  }catch(Resources.NotFoundException e){
                     // a missing resource leaves no drawable
                  }catch(Exception e){
                     // Other failures are reported, but the body still returns null.
                     ErrorLogger.report(e);
                  }
               }
               return drawable;
            }
            case 3:{
               CoroutineScope scope = (CoroutineScope) payload;
               ResultKt.throwOnFailure(result);
               BlurScreen screen = (BlurScreen) argument;
               // Starts the blur work in the task's own scope and keeps the returned Job on the
               // screen object; this body returns at once without waiting for the blur.
               screen.blurJob = CoroutineLaunch.launchDefault(scope, null, 0, new BlurTask(screen, null, 1), 3);
               return done;
            }
            case 4:{
               ResultKt.throwOnFailure(result);
               UrlSpec url = (UrlSpec) argument;
               // Builds a plain GET request for the URL and queues it on the client. The callback
               // gets the response later, so this body returns Unit before the request completes.
               RequestDraft builder = new RequestDraft();
               builder.url = url;
               builder.method("GET", null);
               HttpRequestSpec request = builder.build();
               HttpCalls.enqueue((HttpClientHandle) payload, request, new IndexedCallback(21));
               return done;
            }
            case 5:{
               ResultKt.throwOnFailure(result);
               // The coroutine context supplies the Job whose completion the guard watches.
               kotlin.coroutines.CoroutineContext context = ((CoroutineScope) payload).getCoroutineContext();
               BlockingHolder holder = (BlockingHolder) argument;
               try{
                  if(false) throw (InterruptedException) null;
                  InterruptionGuard guard = new InterruptionGuard();
                  // Registers the guard for completion of the job, so cancelling the parent can
                  // interrupt the blocking fetch below.
                  guard.handle = AwaitAwaiter.onCompletion(AwaitAwaiter.jobOf(context), true, guard);
                  AtomicIntegerFieldUpdater updater = InterruptionGuard.STATE;
                  // Spins on the guard's atomic state. State 0 tries a compare-and-set and retries
                  // only when that loses a race; states 2 and 3 go on to the fetch; any other
                  // nonzero state goes to invalidState.
                  while(true){
                     int state = updater.get(guard);
                     if (state != 0){
                        if (state != 2 && state != 3){
                           InterruptionGuard.invalidState(state);
                           throw null;
                        }
                     }else if (!updater.compareAndSet(guard, state, 0)){
                        continue;
                     }
                     try{
                        // The blocking fetch runs on the current thread, and its value is the
                        // body's result.
                        return BlockingTarget.fetch((BlockingTarget) holder.target);
                     }finally{
                        // Runs whether fetch returns or throws, so the guard's interrupt handling
                        // is cleared before the body leaves.
                        guard.clearInterrupt();
                     }
                  }
               }catch(InterruptedException e){
                  // An interrupt caused by parent cancellation surfaces as CancellationException
                  // with the InterruptedException as its cause, which coroutine code treats as
                  // cancellation rather than failure.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
               }
            }
            case 6:{
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) payload;
               LifecycleBinding binding = (LifecycleBinding) argument;
               LifecycleTracker lifecycle = binding.lifecycle;
               // The binding is added as an observer only when the lifecycle state is at or past
               // INITIALIZED; otherwise the scope's Job, if the context has one, is cancelled
               // instead.
               if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) lifecycle.addObserver(binding);
               else{
                  Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                  if (job != null) job.cancel(null);
               }
               return done;
            }
            case 7:{
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) payload;
               throw null;
            }
            case 8:{
               ResultKt.throwOnFailure(result);
               Context context = ((SettingsDialog) payload).context;
               ResolveInfo info = IntentResolver.resolveActivity(context.getPackageManager(), (Intent) argument, false);
               // Chooses the button text. With no resolving activity it is the okay label; when
               // the resolved match is 0 it is open-app with the generic email app name; otherwise
               // it is open-app with the resolved activity's own label.
               return info == null ? context.getString(R.string.button_okay) : info.match == 0 ? context.getString(R.string.button_open_app, context.getString(R.string.email_app)) :
                  context.getString(R.string.button_open_app, info.loadLabel(context.getPackageManager()));
            }
            case 9:{
               ResultKt.throwOnFailure(result);
               // Queues the prebuilt request on the sync object's HTTP client and returns without
               // waiting for the response.
               HttpCalls.enqueue(((dralalio.launcher.niagarald.NiagaraldSync) payload).httpClient, (HttpRequestSpec) argument, new IndexedCallback(21));
               return done;
            }
            case 10: ResultKt.throwOnFailure(result); dralalio.launcher.niagarald.NiagaraldSync.applyUserData((dralalio.launcher.niagarald.NiagaraldSync) payload, (UserData) argument); return done;
            case 11:{
               ResultKt.throwOnFailure(result);
               UserDataFactory factory = UserData.Companion;
               // Parses the string payload with the supplied codec through the companion's static
               // parse.
               return UserDataFactory.parse((String) payload, (DataCodec) argument);
            }
            case 12:{
               ResultKt.throwOnFailure(result);
               // Stays true unless an IOException occurs while opening, writing or closing; such
               // an error is reported and the body returns false.
               boolean written = true;
               try{
                  File file = (File) payload;
                  String text = ((UserData) argument).document.text;
                  Charset charset = StandardCharsets.UTF_8;
                  // A FileOutputStream opened without append replaces any existing contents of the
                  // file.
                  FileOutputStream stream = new FileOutputStream(file);
                  try{
                     StreamIO.writeText(stream, text, charset);
                  }catch(Throwable e){
                     // close with the write failure attached, then rethrow it
                     CloseUtil.closeAfterError(stream, e);
                     // Non-IO throwables leave through the outer rethrow, while IOExceptions are
                     // caught just below.
                     throw e;
                  }
                  // Closed here only after a successful write; the failure path closes the stream
                  // in closeAfterError instead.
                  stream.close();
               }catch(IOException e){
                  ErrorLogger.reportWithMessage(e, "Failed to write Niagarald user data");
                  written = false;
               }
               return written;
            }
            case 13:{
               ResultKt.throwOnFailure(result);
               NotificationSnapshot snapshot = (NotificationSnapshot) payload;
               NotificationListener listener = (NotificationListener) argument;
               // Both lazy values are forced here, on whatever thread runs this body.
               HomeScreenState value = (HomeScreenState) ((Lazy) listener.homeState).getValue();
               ClockSource value2 = (ClockSource) ((Lazy) listener.clockSource).getValue();
               StatusBarNotification statusBarNotification = snapshot.statusBarNotification;
               AppIdentity identity = snapshot.identity;
               NotificationContent content = snapshot.content;
               Notification notification = snapshot.notification;
               Integer order = snapshot.removalReason;
               // removalReason must be present; a null value ends the body with
               // IllegalArgumentException before anything is stored.
               if (order == null)
                  throw new IllegalArgumentException("Required value was null.");

               NotificationRecord record = null;
               UserHandle userHandle = identity.user;
               long profileId = ((ProfileManager) value).getProfileId(userHandle);
               // A profile id of -1 means the notification's user is not a known profile, so no
               // record is built and nothing is stored.
               if (profileId != -1L) {
                  // flagBits packs the booleans into one int: 1, 2 for grouped, 4, 8, 16, 32, 64,
                  // 128 and 256. For example, a grouped notification with content.bypassesDnd set gives
                  // 2 | 8 = 10.
                  int flagBits = snapshot.ongoing ? 1 : 0;
                  if (notification.getGroup() != null)
                     flagBits |= 2;

                  // Bit 4 needs both the feature flag and the tested bit in notification.flags.
                  if (FeatureFlags.enabled && (notification.flags & 0x1000) == 4096)
                     flagBits |= 4;

                  if (content.bypassesDnd) flagBits |= 8;
                  if (snapshot.conversation)
                     flagBits |= 32;

                  if (snapshot.clearable)
                     flagBits |= 16;

                  if (content.showsBadge)
                     flagBits |= 64;

                  if (snapshot.suspended)
                     flagBits |= 128;

                  if (snapshot.mayBubble())
                     flagBits |= 256;

                  // Stores the String hash of the notification key, so two distinct keys can map
                  // to the same value.
                  int hashCode = statusBarNotification.getKey().hashCode();
                  long postTime = statusBarNotification.getPostTime();
                  long when = notification.when;
                  Long extraTime = snapshot.removedTime;
                  // A missing removedTime is stored as 0.
                  long extra = extraTime != null ? extraTime.longValue() : 0L;
                  int mode = ((ClockSettings) value2).mode;
                  int rank = content.importance;
                  int weight = content.userSentiment;
                  int intValue = order;
                  NotificationCategory category = snapshot.category;
                  NotificationEntity w = new NotificationEntity(0, hashCode, 0L, postTime, when, extra, mode, rank, weight, intValue, category, flagBits);
                  String name = identity.name;
                  String sourceKey = snapshot.sourceKey();
                  String title = content.parentChannelId;
                  String text = null;
                  CharSequence body = content.channelName;
                  // channelName is optional, and the text stays null without it.
                  if (body != null) text = body.toString();
                  RuleEntry details = new RuleEntry(0L, profileId, name, sourceKey, title, text);
                  record = new NotificationRecord(w, details);
               }
               if (record != null)
                  try{
                     NotificationDao dao = ((Database) ((Lazy) listener.database).getValue()).notificationDao();
                     // The insert runs as a UiTaskLambda passed to UsageQuery.execute on the DAO's
                     // database, with the flags false and true passed through.
                     UsageQuery.execute(dao.db, false, true, new UiTaskLambda(9, dao, record));
                  }catch(SQLException e){
                     ErrorLogger.report(e);
                  }
               return done;
            }
            case 14:{
               ResultKt.throwOnFailure(result);
               // Same loader as label 0, but it uses the screen's icon provider and passes no
               // profile filter.
               return SegmentLoader.loadDefault(((IconFactoryHolder) ((PermissionRepository) payload).screen).provider(), (SegmentAppender) argument, null, false, 6);
            }
            case 15:{
               PermissionRepository repository = (PermissionRepository) payload;
               ResultKt.throwOnFailure(result);
               PackageItemInfo groupInfo;
               try {
                  // Flag 128 is PackageManager.GET_META_DATA.
                  groupInfo = repository.packageManager.getPermissionGroupInfo((String) argument, 128);
               }catch(PackageManager.NameNotFoundException e){
                  // An unknown group name yields a label with no icon and question-mark text
                  // instead of an error.
                  return new PermissionGroupLabel(null, "???");
               }
               CharSequence sequence = groupInfo.loadLabel(repository.packageManager);
               Drawable drawable = groupInfo.loadIcon(repository.packageManager);
               return new PermissionGroupLabel(drawable, sequence);
            }
            case 16:{
               ResultKt.throwOnFailure(result);
               ListStore store = (ListStore) payload;
               List list = (List) argument;
               // The transformed list replaces store.items before any listener runs, so listeners
               // see the new state.
               store.items = store.transform(list);
               ArrayList listeners = store.listeners.entries;
               if (!listeners.isEmpty()){
                  // Listeners run from last to first, and each receives the untransformed input
                  // list; with three listeners the order is index 2, 1, 0.
                  int index = listeners.size() - 1;
                  if (index >= 0){
                     while(true){
                        int next = index - 1;
                        ((ListChangeListener) listeners.get(index)).onChanged(list);
                        if (next < 0) break;
                        index = next;
                     }
                  }
               }
               return done;
            }
            case 17:{
               ResultKt.throwOnFailure(result);
               CallbackDispatcher dispatcher = ((ConfigSession) payload).dispatcher;
               LabeledValue v = (LabeledValue) argument;
               return ((DispatcherImpl) dispatcher).dispatch(v);
            }
            // Applies the config to the session's target; the trailing 6 is passed through
            // unchanged.
            case 18: ResultKt.throwOnFailure(result); return ConfigApplier.applyDefault(((ConfigSession) payload).target, (ConfettiConfig) argument, 6);
            case 19:{
               HostActivity activity = (AppActivity) payload;
               ResultKt.throwOnFailure(result);
               BillingManager manager = (BillingManager) ((BillingHost) argument).billing;
               // Category id 2 goes through a set, an unmodifiable list and finally an ArrayList,
               // the type that Bundle.putIntegerArrayList requires.
               HashSet set = new HashSet();
               set.add(2);
               List list = Collections.unmodifiableList(new ArrayList(set));
               ArrayList categoryIds = new ArrayList(list);
               PlayBillingClient client = manager.client;
               MessageResultListener listener = new MessageResultListener(3);
               boolean ready = client.isReady();
               Handler handler = client.uiHandler;
               // When the client is not ready, or in-app messages are unsupported, nothing is
               // shown and only a loggable check runs; every branch ends by returning Unit.
               if (!ready){
                  int level = BillingLog.LEVEL;
                  Log.isLoggable("BillingClient", 5);
                  BillingOutcome outcome = BillingOutcomes.DEFAULT;
               }else if (!client.inAppMessagesSupported){
                  int level = BillingLog.LEVEL;
                  Log.isLoggable("BillingClient", 5);
                  BillingOutcome outcome = BillingOutcomes.DEFAULT;
               }else{
                  // Positions the message over the activity's content view by packing that view's
                  // window token and global visible rectangle into the bundle.
                  View view = activity.findViewById(android.R.id.content);
                  IBinder windowToken = view.getWindowToken();
                  Rect rect = new Rect();
                  view.getGlobalVisibleRect(rect);
                  Bundle bundle = new Bundle();
                  bundle.putBinder("KEY_WINDOW_TOKEN", windowToken);
                  bundle.putInt("KEY_DIMEN_LEFT", rect.left);
                  bundle.putInt("KEY_DIMEN_TOP", rect.top);
                  bundle.putInt("KEY_DIMEN_RIGHT", rect.right);
                  bundle.putInt("KEY_DIMEN_BOTTOM", rect.bottom);
                  bundle.putString("playBillingLibraryVersion", client.libraryVersion);
                  bundle.putIntegerArrayList("KEY_CATEGORY_IDS", categoryIds);
                  ResultReceiverAdapter receiver = new ResultReceiverAdapter(handler, listener, 1);
                  // Runs the show request on the client's executor with a 5000 ms timeout; results
                  // come back through the receiver on the client's UI handler.
                  PlayBillingClient.runAsync(new ShowMessagesTask(client, bundle, activity, receiver), 5000L, null, handler, client.executor());
                  BillingOutcome outcome = BillingOutcomes.DEFAULT;
               }
               return done;
            }
            case 20:{
               ResultKt.throwOnFailure(result);
               // The dispatcher is the scope's ContinuationInterceptor, and the block is started
               // on it with CoroutineStart.DEFAULT.
               CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((CoroutineScope) payload).getCoroutineContext().get(ContinuationInterceptor.Key);
               Object value = dispatcher;
               EventLoopHandle loop = EventLoops.current();
               BaseContinuation block = (BaseContinuation) argument;
               BlockingRun run = new BlockingRun(loop, (Function2) block, null);
               CoroutineLaunch.startWith(4, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, run);
               // While the loop is unfinished, one LoopTask runs on the dispatcher and its value
               // is returned; only a loop that is already done makes the body return
               // loop.result().
               while (!loop.isDone()){
                  try{
                     if(false) throw (InterruptedException) null;
                     value = CoroutineLaunch.runOn(dispatcher, new LoopTask(loop, null, 29));
                  }catch(InterruptedException e){
                     continue;
                  }
                  return value;
               }
               value = loop.result();
               return value;
            }
            case 21:{
               ResultKt.throwOnFailure(result);
               ResultCallback g = ((SyncSession) payload).callback;
               ServerConnectionException e = (ServerConnectionException) argument;
               ((ResultCallbackImpl) g).deliver(null, e);
               return done;
            }
            case 22:{
               ResultKt.throwOnFailure(result);
               ShortcutIconLoader loader = (ShortcutIconLoader) payload;
               SesameShortcut shortcut = loader.shortcut;
               String type = shortcut.type;
               // The String hash is a quick pre-test and equals confirms the exact type.
               // "suggestion" returns a new suggestion icon; "quickSearch" first tries a stored
               // icon; every other type goes straight to the resolver below.
               int hashCode = type.hashCode();
               if (hashCode != 172200437){
                  if (hashCode == 1197722116 && type.equals("suggestion")){
                     SuggestionIconFactory factory = SuggestionIcon.Companion;
                     return SuggestionIconFactory.create((Context) argument);
                  }
               }else if (type.equals("quickSearch")){
                  String packageName = shortcut.packageName;
                  BitmapIcon icon = null;
                  if (packageName != null){
                     String componentName = shortcut.componentName;
                     ComponentName name;
                     String className;
                     // The class name comes from a flattened component string; a null or
                     // unparsable string leaves it null.
                     if (componentName != null && (name = ComponentName.unflattenFromString(componentName)) != null) className = name.getClassName();
                     else className = null;
                     IconDatabase iconDatabase = loader.iconStore.database();
                     long profileId = ((ProfileManager) loader.profiles).currentProfileId;
                     // The first query matches package and class for the current profile.
                     byte[] bs = (byte[]) UsageQuery.execute(iconDatabase.db, true, false, new QueryAction(1, profileId, packageName, className));
                     if (bs == null){
                        // fall back to the package-wide icon
                        if (className != null) bs = (byte[]) UsageQuery.execute(iconDatabase.db, true, false, new QueryAction(1, profileId, packageName, null));
                        else bs = null;
                     }
                     // A missing or empty blob, or bytes BitmapFactory cannot decode (a null
                     // return or IllegalArgumentException), leaves icon null, and the code falls
                     // through to the resolver.
                     if (bs != null && bs.length != 0){
                        Bitmap bitmap = null;
                        try{
                           bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length, null);
                        }catch(IllegalArgumentException e){}
                        if (bitmap != null) icon = new BitmapIcon(bitmap);
                     }
                  }
                  if (icon != null) return icon;
               }
               // Reached by every type except a suggestion or a quickSearch with a stored icon. It
               // resolves a drawable from the shortcut's icon URI, label and package, then wraps
               // it for the owner's user using the icon-shape setting.
               Drawable drawable = loader.iconResolver.resolve(shortcut.iconUri, shortcut.plainLabel, shortcut.packageName);
               IconFactory factory = ((IconFactoryHolder) loader.screen).provider();
               UserHandle userHandle = loader.owner.user;
               boolean enabled = ((IconShapeSettings) loader.iconSettings).enabled;
               return ((ShortcutIconFactory) factory).createIcon(drawable, userHandle, enabled);
            }
            case 23:{
               ResultKt.throwOnFailure(result);
               // Applies the argument through ConfigApplier with the repository as the target; the
               // trailing 4 is passed through unchanged.
               return ConfigApplier.applyDefault((ShortcutRepository) payload,
                     (ConfettiConfig) (LabeledValue) argument, 4);
            }
            case 24:{
               ShortcutRepository repository = (ShortcutRepository) payload;
               ShortcutRef ref = (ShortcutRef) argument;

               ResultKt.throwOnFailure(result);
               ShortcutEntity entity;
               try{
                  ShortcutDao dao = repository.shortcutDao;
                  String s = ref.packageName();
                  String s2 = ref.shortcutId();
                  long profileId = ref.profileId();
                  // Looks up one stored shortcut by package name, shortcut id and profile id.
                  entity = (ShortcutEntity) UsageQuery.execute(dao.db, true, false,
                     new QueryAction(s, s2, profileId, dao, 6));
               }catch(SQLException e){
                  // A database error becomes a ShortcutCreationException with the SQLException as
                  // cause, and a missing row becomes one with a message, so callers handle one
                  // exception type for both.
                  throw new ShortcutCreationException(null, e, 1);
               }
               if (entity == null) throw new ShortcutCreationException("Shortcut not found", null, 2);
               // Converts the stored row into a shortcut object through the repository's factory.
               return repository.shortcutFactory.fromEntity(entity);
            }
            case 25:{
               ResultKt.throwOnFailure(result);
               CallbackDispatcher dispatcher = ((RequestSession) payload).dispatcher;
               DispatchRequest request = (DispatchRequest) argument;
               return ((DispatcherImpl) dispatcher).dispatchWith(request, null);
            }
            case 26:{
               ResultKt.throwOnFailure(result);

               IdLookup lookup = (IdLookup) payload;
               String s = (String) argument;
               try{
                  // The query result comes back as a Number and is returned as a Long; a SQL
                  // failure is reported and yields null.
                  long longValue = ((Number) UsageQuery.execute(lookup.dao.db, true, false,
                     new LookupQuery(s, 0))).longValue();
                  return Long.valueOf(longValue);
               }catch(SQLException e){
                  ErrorLogger.report(e);
                  return null;
               }
            }
            case 27:{
               CoroutineScope scope = (CoroutineScope) payload;
               ResultKt.throwOnFailure(result);
               ThemeCatalogCompanion catalog = ThemeCatalog.Companion;
               AppActivity activity = (ThemesActivity) argument;
               // Lists the themes of the holder's current selection, then launches one ThemeTask
               // per theme in this body's scope.
               ThemeSelection selection = activity.getThemeHolder().selection;
               catalog.getClass();
               ArrayList list = ThemeCatalogCompanion.themesOf(selection);
               // sizeOr supplies the initial capacity of the jobs list.
               int capacity = CollectionSizes.sizeOr(list, 10);
               ArrayList jobs = new ArrayList(capacity);
               int size = list.size();
               int index = 0;
               while(index < size){
                  Object item = list.get(index);
                  index++;
                  LabeledValue v = (LabeledValue) item;
                  jobs.add(CoroutineLaunch.launchDefault(scope, null, 0, new ThemeTask(v, activity, null, 25), 3));
               }
               // Returns the launched Jobs, in theme order, without awaiting any of them.
               return jobs;
            }
            case 28:{
               ResultKt.throwOnFailure(result);
               // Reads the current session from the activity's view model; with no session the
               // body returns null.
               ThemeSession session = (ThemeSession) ((ThemeViewModel) ThemeViewModels.of((ThemesActivity) payload)).state.current.getValue();
               Object themeResult = null;
               if (session != null) {
                  String s = (String) argument;
                  ThemeStore store = session.store;
                  byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
                  // Hashes the string's UTF-8 bytes with SHA-256, and the hex form of the digest
                  // (64 characters) is the key passed to findByHash.
                  MessageDigest instance = MessageDigest.getInstance("SHA-256");
                  instance.update(bytes, 0, bytes.length);
                  byte[] bs = instance.digest();
                  // hex-encode the digest
                  char[] cs = new char[bs.length * 2];
                  int length = bs.length;
                  int out = 0;
                  for (int i = 0; i < length; i++){
                     byte b1 = bs[i];
                     int next = out + 1;
                     char[] digits = HexDigits.CHARS;
                     // Writes the high nibble first, then the low nibble. The mask keeps
                     // sign-extended bytes in range: for byte -1, -1 >> 4 is -1 and & 0xf gives
                     // 15, so both characters are the index-15 digit.
                     cs[out] = digits[b1 >> 4 & 0xf];
                     out += 2;
                     cs[next] = digits[b1 & 0xf];
                  }
                  StoredTheme theme = store.findByHash(new String(cs));
                  // A hash with no stored theme leaves the result null.
                  if (theme != null) themeResult = new ThemeResult(theme);
               }
               return themeResult;
            }
            default:
               ResultKt.throwOnFailure(result);
               try{
                  // Deletes every regular file in the theme directory whose name is not in the
                  // keep set, leaving subdirectories alone. For example, with a.zip and b.zip
                  // present and a keep set of {a.zip}, only b.zip is removed.
                  File[] files = ((File) ((dralalio.launcher.theming.ThemeFileStore) payload).directory.getValue()).listFiles();
                  // listFiles returns null when the path is not a readable directory, and in that
                  // case the body returns null instead of Unit.
                  if (files != null){
                     for(File file : files){
                        // The boolean result of delete is ignored, so a file that cannot be
                        // removed stays without any report.
                        if (file.isFile() && !((Set) argument).contains(file.getName())) file.delete();
                     }
                  }else done = null;
               }catch(SecurityException e){
                  // A SecurityException is reported, and the body still returns Unit.
                  ErrorLogger.report(e);
               }
               return done;
         }
      } catch (Throwable error) {
         // Every throwable, checked or not, leaves unchanged through sneakyRethrow, so callers
         // cannot rely on checked-exception declarations.
         throw sneakyRethrow(error);
      }

   }
   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
