package dralalio.launcher.niagarald;

import android.content.Context;

import app.core.BackendAddress;
import app.core.CoroutineLaunch;
import app.core.DataCodec;
import app.core.DeferredTask;
import app.core.ErrorLogger;
import app.core.HttpClientHandle;
import app.core.HttpRequestSpec;
import app.core.LauncherModel;
import app.core.RequestDraft;
import app.core.ResultCallback;
import app.core.ResultCallbackImpl;
import app.core.SupplierFactory;
import app.core.SyncSession;
import app.core.UrlSpec;
import app.core.UserData;
import dralalio.launcher.util.exception.ServerConnectionException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import org.koin.core.context.GlobalContext;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The Niagarald user-data sync with the backend: the user data is sent to POST /sync, the state the
 * backend answers with is parsed, made the model's current user data and written to a file; a
 * server error is passed on to the sync's callback instead.
 */
public final class NiagaraldSync {
    /** The file the synced user data is written to, in the app's files directory. */
    public static final String FILE_NAME = "niagarald_user_data.json";

    public final Context context;
    public final HttpClientHandle httpClient;
    public final DataCodec codec;
    public final LauncherModel model;

    public NiagaraldSync(Context context, HttpClientHandle httpClient, DataCodec codec, LauncherModel model) {
        this.context = context;
        this.httpClient = httpClient;
        this.codec = codec;
        this.model = model;
    }

    /**
     * At the home screen's start: when user data was stored by an earlier sync, syncs it with the
     * backend off the main thread (the backend's HTTP client and the registry's JSON codec); a
     * server error is reported to the error log.
     */
    public static void start(Context context, LauncherModel model) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        // A directory at that path counts as nothing stored, and no sync is started.
        if (!file.isFile()) return;
        // Built on the calling thread, so resolving Json fails here rather than on the sync thread
        // if the container is not running.
        NiagaraldSync sync = new NiagaraldSync(context, new HttpClientHandle((OkHttpClient) new SupplierFactory(19).invoke()),
                new DataCodec(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Json.class), null, null)), model);
        // A plain thread is used because sync blocks on the network call and on each runBlocking
        // step.
        new Thread(() -> {
            String text;
            try {
                // The whole file is read as UTF-8 text and sent as it is.
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                ErrorLogger.report(e);
                return;
            }
            // Only errors are used here; sync has already applied and written the synced value.
            sync.sync(new UserData(new UserData.Document(text)), (ResultCallbackImpl) (value, error) -> {
                if (error != null) ErrorLogger.report(error);
            });
        }, "NiagaraldSync").start();
    }

    /** Makes the user data the model's current one. */
    public static void applyUserData(NiagaraldSync sync, UserData userData) {
        sync.model.setUserData(userData);
    }

    /** The POST /sync request that carries the user data. */
    private HttpRequestSpec syncRequest(UserData userData) {
        RequestDraft draft = new RequestDraft();
        // The "sync" path is resolved against the backend address for this context.
        draft.url = new UrlSpec(BackendAddress.url(context, "sync"));
        // The stored text goes out unchanged as the JSON body.
        return draft.method("POST", RequestBody.create(userData.document.text, MediaType.get("application/json"))).build();
    }

    /**
     * Syncs the user data (blocking; call it off the main thread). On success the backend's state is
     * applied, written to the file and handed to the callback; a failed call or an error status
     * reaches the callback as a ServerConnectionException.
     */
    public void sync(UserData userData, ResultCallback callback) {
        String body;
        // try-with-resources closes the response and its body on every path.
        try (Response response = httpClient.client.newCall(syncRequest(userData).request).execute()) {
            if (!response.isSuccessful()) {
                fail(callback, new ServerConnectionException("Sync failed with HTTP " + response.code(), response.code(), null));
                return;
            }
            // Read inside the try, so the body is consumed before the response closes.
            body = response.body().string();
        } catch (IOException e) {
            // 0 stands for no HTTP status. The call itself failed, and the IOException is kept as
            // the cause.
            fail(callback, new ServerConnectionException("Sync request failed", 0, e));
            return;
        }
        // The steps run as parse, then apply, then write, so the file is written only after the
        // model holds the new data. An exception from parsing stops both later steps.
        UserData synced = (UserData) run(new DeferredTask(body, codec, null, 11));
        run(new DeferredTask(this, synced, null, 10));
        run(new DeferredTask(new File(context.getFilesDir(), FILE_NAME), synced, null, 12));
        ((ResultCallbackImpl) callback).deliver(synced, null);
    }

    /**
     * Errors reach the callback through a SyncSession, on a blocking run like the other steps.
     */
    private static void fail(ResultCallback callback, ServerConnectionException error) {
        run(new DeferredTask(new SyncSession(callback), error, null, 21));
    }

    /**
     * Each step runs to completion on the calling thread before the next one starts.
     */
    private static Object run(DeferredTask task) {
        return CoroutineLaunch.runBlocking(task);
    }
}
