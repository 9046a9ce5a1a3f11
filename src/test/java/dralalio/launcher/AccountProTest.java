package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.core.BuyScreen;
import app.core.BuyViewData;
import app.core.UserData;
import app.core.ViewBuySubAndIap;
import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The purchase with and without an e-mail: without one the buy screen asks for it, then
 * offers Google or e-mail; a declined e-mail verification starts no purchase. With one held, the
 * purchase starts and billing answers unpaid: nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountProTest {

    @Test
    public void purchaseWithoutEmailAsksForOneAndADeclinedVerificationBuysNothing() throws Exception {
        // A returning user gets no first-start dialog, so only the buy screen's dialogs show.
        FirstStartTest.returningUser();
        // The home screen must exist, since the verification's confirmation shows over it.
        Robolectric.setupActivity(HomeActivity.class);
        BuyScreen screen = Robolectric.setupActivity(BuyScreen.class);
        screen.list.getChildAt(1).performClick();
        // The dialogs come through the main looper; idling runs them before the checks.
        idle();
        Dialog request = ShadowDialog.getLatestDialog();
        assertNotNull(Views.findText(request.getWindow().getDecorView(), screen.getString(R.string.purchase_email_required)));

        Views.findText(request.getWindow().getDecorView(), screen.getString(R.string.button_continue)).performClick();
        idle();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotNull(Views.findText(choice.getWindow().getDecorView(), screen.getString(R.string.verify_method_google)));
        ((View) Views.findText(choice.getWindow().getDecorView(), screen.getString(R.string.verify_method_email)).getParent().getParent())
                .performClick();
        idle();

        // VerificationFlow asks to confirm over the home screen; dismissing it declines.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A new dialog, still showing, is the confirmation rather than the method choice.
        assertTrue(confirm != choice && confirm.isShowing());
        confirm.dismiss();
        idle();
        // Dismissing the confirmation leaves no user data and stores no purchase.
        assertNull(((BuyViewData) screen.state).getUserData());
        assertTrue(stored(screen) == 0);
    }

    /** Google with no sign-in provider: the "Loading…" wait closes and "Google sign-in unavailable" shows. */
    @Test
    public void googleWithoutASignInProviderIsUnavailable() {
        FirstStartTest.returningUser();
        Robolectric.setupActivity(HomeActivity.class);
        BuyScreen screen = Robolectric.setupActivity(BuyScreen.class);
        screen.list.getChildAt(1).performClick();
        idle();
        Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.button_continue)).performClick();
        idle();
        ((View) Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.verify_method_google))
                .getParent().getParent()).performClick();
        idle();
        // The second-newest shown dialog is the "Loading…" wait; the newest is the unavailable
        // notice.
        Dialog loading = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2);
        assertNotNull(Views.findText(loading.getWindow().getDecorView(), screen.getString(R.string.loading)));
        assertFalse(loading.isShowing());
        assertNotNull(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(R.string.account_signin_with_google_unavailable_dialog_title)));
    }

    @Test
    public void purchaseWithHeldEmailAnswersUnpaid() throws Exception {
        BuyScreen screen = Robolectric.setupActivity(BuyScreen.class);
        // Showing user data that holds an e-mail skips the request for one.
        screen.show(new ViewBuySubAndIap(((BuyViewData) screen.state).getOffers(),
                new UserData(new UserData.Document("{\"email\":\"user@example.com\"}"))));
        Dialog before = ShadowDialog.getLatestDialog();
        screen.list.getChildAt(0).performClick();
        idle();
        // No new dialog: with the e-mail held, the purchase needs no prompt.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(0, stored(screen));
        assertFalse(screen.isFinishing());
    }

    private static int stored(BuyScreen screen) throws Exception {
        // The database is read on a worker thread and awaited, keeping the query off the main
        // looper.
        return Executors.newSingleThreadExecutor().submit(() -> screen.host.database.purchaseDao().getAll().size()).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
