package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.VerificationFlow;
import dralalio.launcher.ui.HomeActivity;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * E-mail verification from the start: the registry's VerificationFlow, with no user data held, asks
 * to confirm on the home screen; a dismissed (declined) confirmation cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInVerificationTest {

    @Test
    public void declinedVerificationCancels() throws Exception {
        Robolectric.setupActivity(HomeActivity.class);
        VerificationFlow flow = (VerificationFlow) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(VerificationFlow.class), null, null);
        CoroutineScope scope = (CoroutineScope) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        // verifyEmail returns a Result, so Kotlin gives it a mangled JVM name.
        Method verifyEmail = null;
        for (Method m : VerificationFlow.class.getMethods()) {
            if (m.getName().startsWith("verifyEmail")) {
                verifyEmail = m;
            }
        }
        Method call = verifyEmail;
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> {
                    try {
                        return call.invoke(flow, continuation);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
        AtomicReference<Throwable> ended = new AtomicReference<>();
        job.invokeOnCompletion(cause -> {
            ended.set(cause);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ended.get() instanceof CancellationException);
        assertEquals("User canceled email verification", ended.get().getMessage());
    }
}
