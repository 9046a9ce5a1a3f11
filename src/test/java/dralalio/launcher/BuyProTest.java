package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.core.BuyScreen;
import app.core.ChannelEvent;
import app.core.EventType;
import app.core.ViewBuySubAndIap;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Buy Pro: nothing in the build opens the buy screen yet, so the test starts it directly as the
 * program's own screen (after the program's start through LauncherApplication).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyProTest {

    @Test
    public void buyScreenShowsOffersAndPurchaseAnswersUnpaid() throws Exception {
        BuyScreen screen = Robolectric.setupActivity(BuyScreen.class);
        ViewBuySubAndIap state = (ViewBuySubAndIap) screen.state;
        assertEquals("pro_subscription", state.getOffers().subscription.getProductId());
        assertEquals("pro_lifetime", state.getOffers().oneTime.getProductId());
        // Child 0 shows the subscription price and child 1 the one-time price.
        assertEquals("$1.99", ((TextView) screen.list.getChildAt(0)).getText().toString());
        assertEquals("$19.99", ((TextView) screen.list.getChildAt(1)).getText().toString());

        // Clicking the one-time offer without a paid purchase stores nothing and keeps the screen
        // open.
        screen.list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored(screen).isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void paidPurchasePostsCompleteAndIsStored() throws Exception {
        BuyScreen screen = Robolectric.setupActivity(BuyScreen.class);
        List<EventType> posted = new ArrayList<>();
        // Records every posted event type; the listener is a Kotlin function, so it returns Unit.
        screen.host.events.addListener((type, source) -> {
            posted.add(type);
            return Unit.INSTANCE;
        });
        // The second argument is the signature, left empty here.
        Purchase paid = new Purchase("{\"productId\":\"pro_lifetime\",\"purchaseToken\":\"token1\","
                + "\"orderId\":\"order1\",\"purchaseTime\":5,\"purchaseState\":0}", "");
        // Response code 0 is BillingResponseCode.OK.
        screen.host.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(paid));

        // Handling is asynchronous: poll up to 100 times, 50 ms apart, idling the main looper each
        // round so posted work runs.
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList(EventType.PURCHASE_COMPLETE), posted);
        assertTrue(screen.isFinishing());
        List<ChannelEvent> stored = stored(screen);
        assertEquals(1, stored.size());
        // The stored row keeps the purchase token as its source and the product id as its name.
        assertEquals("token1", stored.get(0).source);
        assertEquals("pro_lifetime", stored.get(0).name);
    }

    private static List<ChannelEvent> stored(BuyScreen screen) throws Exception {
        // The DAO is read off the main thread and waited for.
        return Executors.newSingleThreadExecutor().submit(() -> screen.host.database.purchaseDao().getAll()).get();
    }
}
