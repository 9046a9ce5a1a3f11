/*
 * A Function0 used as a lazy factory. The integer fixed at construction picks one branch of
 * invoke(), and that branch builds or returns one object. The results include an OkHttp-backed
 * network client, kotlinx serializers for enums, maps and lists, a replaying shared flow,
 * LiveData, an LRU cache, a regex, and lists from iterator-backed sequences. Case 13 creates
 * ProviderSwitch(0) inside each factory, so selector 0 also serves as the client source for the
 * network fetchers it builds.
 */
package app.core;

import android.util.LruCache;

import androidx.lifecycle.MutableLiveData;

import coil3.Uri;
import coil3.network.CacheStrategy;
import coil3.network.ConnectivityCheckerKt;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;
import coil3.util.DecoderServiceLoaderTarget;

import dralalio.launcher.ataglance.ColorOverride;
import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest;
import dralalio.launcher.backend.takeout.model.TakeoutRequestError;
import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugUsageData;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeFont$Default;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import okhttp3.OkHttpClient;

public final class ProviderSwitch implements kotlin.jvm.functions.Function0 {
    /**
     * Never changes after construction, so an instance always takes the same branch. Several
     * branches still build a fresh object on every call.
     */
    public final int elapsedTime;

    public ProviderSwitch(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    @Override
    public final Object invoke() {
        int value = this.elapsedTime;
        // Values 0 to 28 each have their own case. Any other value, negatives included, falls
        // through to default.
        switch (value) {
            case 0:
                // Builds a client with default builder settings and adapts it to Coil's network
                // client type.
                OkHttpClient provider = new OkHttpClient(new OkHttpClient.Builder());
                return OkHttpNetworkFetcher.asNetworkClient(provider);
            case 1:
                OverlapClockStyle$Serialized.Companion companion = OverlapClockStyle$Serialized.Companion;
                HorizontalClockAlignment[] alignments = HorizontalClockAlignment.values();
                // The first argument becomes the serializer's serial name. The values array fixes
                // which index each constant is encoded as.
                return new EnumSerializer("dralalio.launcher.ataglance.clock.HorizontalClockAlignment", alignments);
            case 2:
                OverlapClockStyle$Serialized.Companion companion2 = OverlapClockStyle$Serialized.Companion;
                // Cases 2 and 3 return the same ColorOverride serializer.
                return ColorOverride.Companion.serializer();
            case 3:
                OverlapClockStyle$Serialized.Companion companion3 = OverlapClockStyle$Serialized.Companion;
                return ColorOverride.Companion.serializer();
            case 4:
                // Replay is Integer.MAX_VALUE, so this flow keeps every value emitted to it.
                return SharedFlowKt.MutableSharedFlow(Integer.MAX_VALUE, 0, BufferOverflow.SUSPEND);
            case 5:
                PlayPurchaseSignInRequest.Companion companion4 = PlayPurchaseSignInRequest.Companion;
                // Only the index differs between these IndexedSerializer cases: 5 and 9 pass 1,
                // case 6 passes 0, case 7 passes 2 and case 8 passes 3.
                return new IndexedSerializer(1);
            case 6:
                PriceEntry.Companion companion5 = PriceEntry.Companion;
                return new IndexedSerializer(0);
            case 7:
                PriceEntry.Companion companion6 = PriceEntry.Companion;
                return new IndexedSerializer(2);
            case 8:
                PricingOverviewRequest.Companion companion7 = PricingOverviewRequest.Companion;
                return new IndexedSerializer(3);
            case 9:
                PricingOverviewRequest.Companion companion8 = PricingOverviewRequest.Companion;
                return new IndexedSerializer(1);
            case 10:
                PricingOverviewResponse.Companion companion9 = PricingOverviewResponse.Companion;
                // Map serializer with ProLicenseType keys and PurchaseOffer values. Decoding
                // builds a LinkedHashMap, so entry order is kept.
                return new LinkedHashMapSerializer(ProLicenseType.Companion.serializer(), PurchaseOffer.$serializer.INSTANCE);
            case 11:
                // names[i] is the serial name of values()[i], so the first constant is written as
                // lifetime and the second as yearly. Both annotation slots are null.
                return EnumsKt.createMarkedEnumSerializer("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType", ProLicenseType.values(), new String[]{"lifetime", "yearly"}, new Annotation[][]{null, null});
            case 12:
                PurchaseRequest.Companion companion10 = PurchaseRequest.Companion;
                return ProLicenseType.Companion.serializer();
            case 13:
                // sortedWith returns a new sorted list ordered by TakeOperator(0). The loop reads
                // that copy, and the list held by ModuleLists.primary keeps its order.
                List primarySorted = CollectionsKt.sortedWith((List) ModuleLists.primary.getValue(), new TakeOperator(0));
                ArrayList primaryItems = new ArrayList<>();
                int primaryCount = primarySorted.size();
                for (int index = 0; index < primaryCount; index++) {
                    // The cast fails with ClassCastException if the primary list holds any other
                    // type.
                    OkHttpNetworkFetcherServiceLoaderTarget module = (OkHttpNetworkFetcherServiceLoaderTarget) primarySorted.get(index);
                    // The factory is built the same way for every element: ProviderSwitch(0) as
                    // client source, the default cache strategy and the connectivity checker. For
                    // example, two modules give two equal-shaped pairs.
                    NetworkFetcher.Factory definition = new NetworkFetcher.Factory(new ProviderSwitch(0), () -> CacheStrategy.DEFAULT, ConnectivityCheckerKt::ConnectivityChecker);
                    // Each factory is paired with Uri's KClass, giving one Pair per sorted
                    // element.
                    KClass type = Reflection.getOrCreateKotlinClass(Uri.class);
                    primaryItems.add(new kotlin.Pair(definition, type));
                }
                return primaryItems;
            case 14:
                // Sorted with TakeOperator(1). An empty list yields an empty result, and a
                // non-empty one ends in the throw below.
                List secondarySorted = CollectionsKt.sortedWith((List) ModuleLists.secondary.getValue(), new TakeOperator(1));
                ArrayList secondaryItems = new ArrayList<>();
                if (secondarySorted.size() > 0) {
                    // entries of this list can never be mapped, so any element fails the cast
                    secondarySorted.get(0).getClass();
                    throw new ClassCastException();
                }
                return secondaryItems;
            case 15:
                ReferrerDetails.Companion companion11 = ReferrerDetails.Companion;
                StringSerializer textSerializer = StringSerializer.INSTANCE;
                // One StringSerializer instance serves both keys and values of the string map.
                return new LinkedHashMapSerializer(textSerializer, textSerializer);
            case 16:
                SecretCommandHelper$runCommandInternal$DebugUsageData.Companion companion12 = SecretCommandHelper$runCommandInternal$DebugUsageData.Companion;
                // List serializer whose elements use the DebugItemInfoUsageData serializer.
                return new ArrayListSerializer(SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer.INSTANCE);
            case 17:
                // Each call makes a new LiveData, seeded with a ScreenState that carries the text
                // Secret commands.
                return new MutableLiveData(new ScreenState(0, "Secret commands", 0L, 0, 29));
            case 18:
                return new AppsTopGroup4CarouselVoyager();
            case 19:
                Iterator moduleIterator;
                try {
                    // Builds a one-element iterator over a new
                    // OkHttpNetworkFetcherServiceLoaderTarget. A failure here is rethrown as
                    // ServiceConfigurationError with the same message and cause.
                    moduleIterator = Arrays.asList(new OkHttpNetworkFetcherServiceLoaderTarget[]{new OkHttpNetworkFetcherServiceLoaderTarget()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // constrainOnce makes the sequence single-pass, and toList consumes it here, so it
                // must not be iterated again.
                return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(moduleIterator)));
            case 20:
                Iterator extensionIterator;
                try {
                    // Same pattern as case 19 over an empty array, so the returned list is always
                    // empty.
                    extensionIterator = Arrays.asList(new DecoderServiceLoaderTarget[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(extensionIterator)));
            case 21:
                // A plain LruCache counts each entry as size 1, so it holds at most 64 entries
                // before evicting the least recently used.
                return new LruCache(64);
            case 22:
                // decode the embedded bytes with a rolling offset
                byte[] bytes = {86, 14, 49, 91, 100, 82, 86, 79, 73, 114, 74, 93, 90, 31, 41, 53};
                int step = 246;
                for (int index = 0; index < 16; index++) {
                    byte current = bytes[index];
                    step = step * 71 % 37;
                    bytes[index] = (byte) ((current + step) % 256);
                }
                return new String(bytes, TextEncoding.CHARSET);
            case 23:
                // Matches runs of one or more whitespace characters; splitting "a  b\tc" on it
                // gives three tokens.
                return Pattern.compile("\\s+");
            case 24:
                TakeoutRequestError[] errors = TakeoutRequestError.values();
                // Serial name plus TakeoutRequestError.values(), in the same form as case 1.
                return new EnumSerializer("dralalio.launcher.backend.takeout.model.TakeoutRequestError", errors);
            case 25:
                TakeoutRequestErrorResponse.Companion companion13 = TakeoutRequestErrorResponse.Companion;
                return TakeoutRequestError.Companion.serializer();
            case 26:
                // Logs the named event and returns Unit, so the caller learns only that the call
                // finished.
                EventLogger.logEvent(AnalyticsEvent.Companion, "terms_migration_clicked_links");
                return Unit.INSTANCE;
            case 27:
                ThemeDefinition.Companion companion14 = ThemeDefinition.Companion;
                return ThemeAttributes.Companion.serializer();
            case 28:
                ThemeDefinition.Companion companion15 = ThemeDefinition.Companion;
                return ThemeStyle.Companion.serializer();
            default:
                // Selectors outside 0 to 28 get a serializer for the ThemeFont$Default singleton
                // under the serial name default, with no annotations.
                return new ObjectSerializer("default", ThemeFont$Default.INSTANCE, new Annotation[0]);
        }
    }
}
