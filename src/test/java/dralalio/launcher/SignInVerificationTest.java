package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.core.VerificationFlow;
import dralalio.launcher.ui.HomeActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * E-mail verification from the start: the registry's VerificationFlow, with no user data held, asks
 * to confirm on the home screen; a dismissed (declined) confirmation cancels it; a confirmed one waits
 * for the gateway (LoginScreen), which ends it as cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInVerificationTest {

    @Test
    public void declinedVerificationCancels() throws Exception {
        // The confirmation shows on the home screen, so the activity must be up before
        // verification starts.
        Robolectric.setupActivity(HomeActivity.class);
        Deferred<Object> verification = startVerification();
        // startVerification has idled the looper, so the confirmation is already the latest
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Dismissing counts as declining.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(verification.isCancelled());
        assertEquals("User canceled email verification", verification.getCompletionExceptionOrNull().getMessage());
    }

    @Test
    public void confirmedVerificationWaitsForTheGatewayWhichCancels() throws Exception {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        Deferred<Object> verification = startVerification();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // findText returns null when no view shows that text, so a changed button label fails here
        // with a NullPointerException.
        Views.findText(dialog.findViewById(R.id.dialog_buttons), activity.getString(R.string.button_continue)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A failed kotlin.Result, boxed or not, prints as Failure(exception).
        assertEquals("Failure(" + CancellationException.class.getName() + ": No sign-in provider)",
                String.valueOf(verification.getCompleted()));
    }

    /** Runs the registry's VerificationFlow.verifyEmail in the registry's scope. */
    private static Deferred<Object> startVerification() {
        VerificationFlow flow = GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(VerificationFlow.class), null, null);
        CoroutineScope scope = GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        // verifyEmail returns a Result, so Kotlin gives it a mangled JVM name.
        Method verifyEmail = null;
        // The last public method whose name starts with verifyEmail is used; if none matches, the
        // invoke throws inside the coroutine.
        for (Method m : VerificationFlow.class.getMethods()) {
            if (m.getName().startsWith("verifyEmail")) {
                verifyEmail = m;
            }
        }
        // An effectively final copy, so the lambda can capture it.
        Method call = verifyEmail;
        // The continuation is handed to the suspending method, so when it suspends, its marker
        // passes back through invoke and the coroutine resumes later.
        Deferred<Object> deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> {
                    try {
                        return call.invoke(flow, continuation);
                    } catch (InvocationTargetException e) {
                        // Unwraps the method's own exception, e.g. a CancellationException, so the
                        // coroutine ends as it would without reflection; a checked cause fails
                        // this cast.
                        throw (RuntimeException) e.getCause();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
        // Runs what the start posted to the main looper, such as showing the confirmation, before
        // the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return deferred;
    }
}
