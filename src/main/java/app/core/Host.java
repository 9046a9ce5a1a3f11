package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The billing host of the buy screen: asks billing for the Pro offers, starts purchases, and on a
 * paid purchase stores it in the database's purchase records, then runs the purchase callback
 * ({@link SwitchCallback} 0), which posts {@link EventType#PURCHASE_COMPLETE}. Unpaid (pending)
 * purchases are left alone.
 */
public final class Host implements PurchasesUpdatedListener {
    /**
     * The Pro subscription and the one-time Pro purchase, as id and product type (the types
     * ProductKey's class set up in KeyUtils).
     */
    public static final ProductKey SUBSCRIPTION = new ProductKey("pro_subscription", KeyUtils.TYPES[1]);
    public static final ProductKey ONE_TIME = new ProductKey("pro_lifetime", KeyUtils.TYPES[0]);

    public final PurchaseEvents events = new PurchaseEvents();
    public final ConnectionHolder connection = new ConnectionState();
    public final Database database;
    public final BillingClient client;
    /** Purchase records are written off the main thread; the callback then runs on the main thread. */
    private final Executor storage = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public Host(Context context, Database database) {
        this.database = database;
        // The listener is this host, so purchase results arrive in onPurchasesUpdated. The Billing
        // Library requires enablePendingPurchases before build.
        this.client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    /** Asks billing for both offers; onOffers gets them. */
    public void queryOffers(Function1<BuyOffers, Unit> onOffers) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Both products go in one query, each with its own product type.
        for (ProductKey key : new ProductKey[] {SUBSCRIPTION, ONE_TIME}) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(key.firstValue).setProductType(key.secondValue).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    ProductDetails subscription = null;
                    ProductDetails oneTime = null;
                    // Anything not of type SUBS counts as the one-time offer. An offer billing
                    // does not return reaches onOffers as null.
                    for (ProductDetails d : details) {
                        if (BillingClient.ProductType.SUBS.equals(d.getProductType())) {
                            subscription = d;
                        } else {
                            oneTime = d;
                        }
                    }
                    onOffers.invoke(new BuyOffers(subscription, oneTime));
                });
    }

    /** Starts the purchase of one offer. */
    public BillingResult purchase(Activity activity, ProductDetails details) {
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details);
        // Only subscriptions carry offer details; the token of the first offer is used.
        if (details.getSubscriptionOfferDetails() != null) {
            builder.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        List<BillingFlowParams.ProductDetailsParams> params = Collections.singletonList(builder.build());
        // Every product entry passes the validator before the flow launches.
        params.forEach(new ProductDetailsValidator());
        return client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Any other response code, a cancel included, or a null list stores nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Only paid purchases are recorded; pending ones are skipped here.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            List<String> products = purchase.getProducts();
            // A purchase with no product is stored with an empty product id.
            ChannelEvent record = new ChannelEvent(purchase.getPurchaseToken(),
                    products.isEmpty() ? "" : products.get(0), purchase.getPurchaseTime(),
                    purchase.getOrderId(), null, 0);
            // The single-thread executor stores records in arrival order. The callback is posted
            // only after the insert, so the record exists when PURCHASE_COMPLETE goes out.
            storage.execute(() -> {
                database.purchaseDao().insert(record);
                main.post(() -> new SwitchCallback(this, 0).invoke(new BillingSession(purchase)));
            });
        }
    }
}
