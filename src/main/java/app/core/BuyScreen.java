package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.billingclient.api.ProductDetails;
import dralalio.launcher.savesystem.Database;
import kotlin.Unit;

/**
 * The buy screen: shows the subscription and one-time Pro offers from billing (state
 * {@link ViewBuySubAndIap}); tapping an offer starts its purchase; a completed purchase closes it.
 */
public final class BuyScreen extends Activity {
    public Host host;
    public LinearLayout list;
    public BuyView state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        Database database = (Database) org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Database.class), null, null);
        host = new Host(this, database);
        host.events.addListener((type, source) -> {
            if (type == EventType.PURCHASE_COMPLETE) {
                finish();
            }
            return Unit.INSTANCE;
        });
        host.queryOffers(offers -> {
            show(new ViewBuySubAndIap(offers, null));
            return Unit.INSTANCE;
        });
    }

    /** Shows a state: one row per offer, its price, that starts the offer's purchase. */
    public void show(BuyView view) {
        state = view;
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
        row.setOnClickListener(v -> host.purchase(this, details));
        list.addView(row);
    }
}
