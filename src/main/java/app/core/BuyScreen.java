package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.billingclient.api.ProductDetails;
import dralalio.launcher.savesystem.Database;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The buy screen: shows the subscription and one-time Pro offers from billing (state
 * {@link ViewBuySubAndIap}); tapping an offer starts its purchase; a completed purchase closes it.
 */
public final class BuyScreen extends Activity implements EmailPrompt {
    public Host host;
    public LinearLayout list;
    public BuyView state;
    /** The offer whose purchase waits for the user's e-mail. */
    private ProductDetails pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        // Resolved from Koin's global context, so Koin must be started before this activity is
        // created, or the lookup throws.
        Database database = (Database) org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Database.class), null, null);
        host = new Host(this, database);
        // Only a completed purchase closes the screen; other event types are ignored.
        host.events.addListener((type, source) -> {
            if (type == EventType.PURCHASE_COMPLETE) {
                finish();
            }
            return Unit.INSTANCE;
        });
        // Rows appear only after billing answers. Until then the list is empty, so no tap can
        // reach buy while state is null.
        host.queryOffers(offers -> {
            show(new ViewBuySubAndIap(offers, component(LauncherModel.class).currentUserData()));
            return Unit.INSTANCE;
        });
    }

    /** Shows a state: one row per offer, its price, that starts the offer's purchase. */
    public void show(BuyView view) {
        // state is set before the rows, so a tap always reads the state that built them.
        state = view;
        // Cleared first, so showing a new state does not add duplicate rows.
        list.removeAllViews();
        BuyOffers offers = ((BuyViewData) view).getOffers();
        if (offers.subscription != null) {
            addOffer(offers.subscription,
                    offers.subscription.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
        }
        if (offers.oneTime != null) {
            addOffer(offers.oneTime, offers.oneTime.getOneTimePurchaseOfferDetails().getFormattedPrice());
        }
    }

    private void addOffer(ProductDetails details, String price) {
        TextView row = new TextView(this);
        row.setText(price);
        row.setOnClickListener(v -> buy(details));
        list.addView(row);
    }

    /** Starts the purchase of an offer; without the user's e-mail it asks for one first (BlockDispatcher 13). */
    private void buy(ProductDetails details) {
        // With the user's data known, the purchase starts at once.
        if (((BuyViewData) state).getUserData() != null) {
            host.purchase(this, details);
            return;
        }
        // Kept for the verification callback in submit; a later tap before that replaces it.
        pending = details;
        DialogPresenter.show(this, new BlockDispatcher(13, this));
    }

    /**
     * Continue on the e-mail request: the user chooses Google or e-mail (BlockDispatcher 9); once
     * the account is verified the screen holds its data and the waiting purchase starts.
     */
    @Override
    public void submit() {
        ListPreference choice = new ListPreference(this);
        // The dialog block fills the choice list before the selection handler is attached.
        new BlockDispatcher(9, new SignInPurpose()).invoke(choice);
        DialogFactory.setOnSelected(choice, (Function1<Object, Unit>) type -> {
            AccountVerificationKt.verifyAccount((AccountType) type, component(VerificationFlow.class),
                    component(CoroutineScope.class), this, userData -> {
                        // The state is rebuilt with the same offers and the verified data, so
                        // later taps buy directly.
                        show(new ViewBuySubAndIap(((BuyViewData) state).getOffers(), userData));
                        host.purchase(this, pending);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
        choice.show();
    }

    /**
     * The cast checks Koin's result against type and throws ClassCastException if a different type
     * is bound.
     */
    private static <T> T component(Class<T> type) {
        return type.cast(org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null));
    }
}
