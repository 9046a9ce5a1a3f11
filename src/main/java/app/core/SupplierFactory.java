/*
 * Acts as a zero-argument Kotlin function whose invoke builds or fetches one object chosen by the
 * kind code fixed at construction, so one class can back many lazy initializers. Results range
 * from Unit and singleton instances to reflective lookups into SQLiteDatabase, kotlinx serializers
 * and a serial descriptor, date and time formats, an HTTP client, the IO dispatcher, a spring spec
 * and a client identification string. The class holds no state beyond kind, so nothing is cached
 * here and each invoke repeats its branch's work.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;

import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.analytics.Money;
import dralalio.launcher.ataglance.HorizontalClockStyle$Serialized;
import dralalio.launcher.ataglance.MinimalistTextStyle$Serialized;
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.core.LauncherApplication;

import java.lang.reflect.Method;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import kotlin.time.Duration;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SupplierFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Codes 0 to 28 have their own branch; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;

    public SupplierFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The scope argument is not read; kind is fixed at 12, whose branch returns Unit.
     */
    public SupplierFactory(SupplierScope scope) {
        this.kind = 12;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                try {
                    // getDeclaredMethod finds non-public methods, and setAccessible is needed
                    // before invoking one; any Throwable, such as the method being absent or
                    // blocked on a given Android version, yields null instead of an exception.
                    Method threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    threadSessionMethod.setAccessible(true);
                    return threadSessionMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 2:
                // Looks up the hidden session's beginTransaction overload.
                try {
                    // The session class is taken from the return type of the lazily resolved
                    // method; a null method, a null type or any exception gives null, so callers
                    // must handle null. The parameter types must match the overload exactly.
                    Method method = (Method) ((Lazy) SQLiteInternals.threadSessionMethod).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            case 3:
                return new DefaultState();
            case 4: {
                // Reading the companion only loads the class; kinds 4 and 5 both return
                // AuthRequestSerializer(1).
                GoogleAuthAttachAccountRequest.Companion companion = GoogleAuthAttachAccountRequest.Companion;
                return new AuthRequestSerializer(1);
            }
            case 5: {
                GoogleAuthSigninRequest.Companion companion = GoogleAuthSigninRequest.Companion;
                return new AuthRequestSerializer(1);
            }
            case 6: {
                HorizontalClockStyle$Serialized.Companion companion = HorizontalClockStyle$Serialized.Companion;
                // Kinds 6, 7, 24 and 25 all return the same ColorOverride serializer.
                return dralalio.launcher.ataglance.ColorOverride.Companion.serializer();
            }
            case 7: {
                HorizontalClockStyle$Serialized.Companion companion = HorizontalClockStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.ColorOverride.Companion.serializer();
            }
            case 8: {
                HourlyWeatherDataPoint.Companion companion = HourlyWeatherDataPoint.Companion;
                // Serializer for a list of WeatherCondition values.
                return BuiltinSerializersKt.ListSerializer(WeatherCondition.$serializer.INSTANCE);
            }
            case 9:
                // Fixed set of three package names.
                return SetsKt.setOf(new String[]{"dralalio.launcher", "rk.android.app.shortcutmaker", "rk.android.app.themedicons"});
            case 10: {
                kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                return kotlinx.coroutines.Dispatchers.getIO();
            }
            case 11:
                // Kotlin Lazy computes its value once, so every call returns the same shared
                // service.
                return (SharedService) SharedServiceHolder.INSTANCE_LAZY.getValue();
            case 12:
                return Unit.INSTANCE;
            case 13:
                return DefaultStrategy.INSTANCE;
            case 14:
                return DefaultResolver.INSTANCE;
            case 15:
                return DefaultProvider.INSTANCE;
            case 16:
                return DefaultAdapter.INSTANCE;
            case 17:
                return DefaultMapper.INSTANCE;
            case 18: {
                KeyEventRevenueMap.Companion companion = KeyEventRevenueMap.Companion;
                StringSerializer keySerializer = StringSerializer.INSTANCE;
                // Serializer for a two-level map: String to (String to Money), both key levels
                // using the string serializer.
                return BuiltinSerializersKt.MapSerializer(keySerializer, BuiltinSerializersKt.MapSerializer(keySerializer, Money.$serializer.INSTANCE));
            }
            case 19: {
                LauncherAppCompanion appCompanion = LauncherApplication.Companion;
                LauncherHttpClientBuilder builder = new LauncherHttpClientBuilder();
                Duration.Companion.getClass();
                long connectTimeout = NetworkConfig.CONNECT_TIMEOUT;
                kotlin.time.TimeSource clockSource = kotlin.time.TimeSource.Monotonic.INSTANCE;
                // Each configured Duration is turned into whole milliseconds and passed through
                // TimeoutChecks.checkMillis before it is set on the builder.
                long connectTimeoutMillis = DurationMath.inWholeMillis(connectTimeout);
                builder.connectTimeoutMillis = TimeoutChecks.checkMillis(connectTimeoutMillis);
                builder.readTimeoutMillis = TimeoutChecks.checkMillis(DurationMath.inWholeMillis(NetworkConfig.READ_TIMEOUT));
                HeaderInterceptor interceptor = new HeaderInterceptor(2);
                // Interceptor added after the timeouts; the client is built from the finished
                // builder.
                builder.interceptors.add(interceptor);
                return new LauncherHttpClient(builder);
            }
            case 20: {
                LauncherAppCompanion appCompanion = LauncherApplication.Companion;
                return new LauncherWorkerFactory();
            }
            case 21: {
                // Fields year, '-', month number, '-', day of month, in that order.
                DateFormatBuilder builder = new DateFormatBuilder(new Node(1), 0);
                builder.year();
                AnimatorAwaiter.appendChar(builder, '-');
                builder.monthNumber();
                AnimatorAwaiter.appendChar(builder, '-');
                builder.dayOfMonth();
                return new LocalDateFormat(CommonUtils.build(builder), 1);
            }
            case 22: {
                // The same three fields as kind 21, with no separators between them.
                DateFormatBuilder builder = new DateFormatBuilder(new Node(1), 0);
                builder.year();
                builder.monthNumber();
                builder.dayOfMonth();
                return new LocalDateFormat(CommonUtils.build(builder), 1);
            }
            case 23: {
                TimeFormatBuilder builder = new TimeFormatBuilder(new Node(1));
                // Hour, ':' and minute; the trailing part is given as alternative parsing with two
                // IndexedCallback branches, 26 as the alternative and 27 as the primary.
                builder.dispatch(new BasicFormatPart(new HourDirective()));
                AnimatorAwaiter.appendChar(builder, ':');
                builder.dispatch(new BasicFormatPart(new MinuteDirective()));
                AnimatorAwaiter.alternativeParsing(builder, new Function1[]{new IndexedCallback(26)}, new IndexedCallback(27));
                return new LocalTimeFormat(CommonUtils.build(builder));
            }
            case 24: {
                MinimalistTextStyle$Serialized.Companion companion = MinimalistTextStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.ColorOverride.Companion.serializer();
            }
            case 25: {
                MinimalistTextStyle$Serialized.Companion companion = MinimalistTextStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.ColorOverride.Companion.serializer();
            }
            case 26: {
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                if (!StringsKt.isBlank("kotlinx.datetime.MonthBased")) {
                    // Builds a class descriptor with one int element named months; the element
                    // count read from the builder is therefore 1, and the empty descriptors array
                    // means no type parameters.
                    ClassSerialDescriptorBuilder classDescriptor = new ClassSerialDescriptorBuilder("kotlinx.datetime.MonthBased");
                    classDescriptor.element("months", IntDescriptorHolder.DESCRIPTOR, CollectionsKt.emptyList(), false);
                    return new BuiltSerialDescriptor("kotlinx.datetime.MonthBased", StructureKind.CLASS.INSTANCE, classDescriptor.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(descriptors), classDescriptor);
                }
                // Follows the library rule that serial names must not be blank.
                throw new IllegalArgumentException("Blank serial names are prohibited");
            }
            case 27:
                return DefaultModule.INSTANCE;
            case 28: {
                // Spring with damping ratio 0.75 and stiffness 200, starting from the 0.0f passed
                // to the constructor.
                SpringSpec spring = new SpringSpec(0.0f);
                spring.setDampingRatio(0.75f);
                spring.setStiffness(200.0f);
                return spring;
            }
            default: {
                ClientVersion clientVersion = new ClientVersion();
                // Joins three space-separated parts, such as "SDK/34" when SDK_INT is 34; the MF
                // part becomes null rather than "MF/null" when Build.MANUFACTURER is null.
                Integer sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT);
                String manufacturer = Build.MANUFACTURER;
                return ArrayJoin.joinToString(new String[]{"NL/" + clientVersion, "SDK/" + sdkVersion,
                        manufacturer != null ? "MF/".concat(manufacturer) : null}, " ", null, 62);
            }
        }
    }
}
