package app.core;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * What CoroutineLambdaBase's state machines call and Kotlin source cannot: the standard library's
 * failure check and withContext with an explicit continuation; and the Room query runners. A
 * continuation parameter is typed Object so that Kotlin calls these as plain functions.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Throws the failure a resumed result carries. */
    public static void throwIfFailure(Object result) {
        // Returns normally for a success value; throws the wrapped exception for a Result.Failure.
        ResultKt.throwOnFailure(result);
    }

    /** withContext(context, block) with the caller's continuation. */
    public static Object runWithContext(CoroutineContext context, Function2 block, Object continuation) {
        // The cast throws ClassCastException unless continuation is a Continuation; returns
        // COROUTINE_SUSPENDED when block suspends.
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    /** Runs block on the database, as UsageQuery.execute. */
    public static Object performQuery(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        // Same call as performSuspending; readOnly and inTransaction reach UsageQuery unchanged.
        return UsageQuery.execute(database, readOnly, inTransaction, block);
    }

    /** Runs block on the database; it completes without suspending. */
    public static Object performSuspending(Object continuation, RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return UsageQuery.execute(database, readOnly, inTransaction, block);
    }
}
