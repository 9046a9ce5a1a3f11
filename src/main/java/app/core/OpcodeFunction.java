/*
 * Packs many unrelated one-argument callbacks into a single Function1 class, and the opcode given
 * to the constructor picks which branch invoke runs on every call. The branches cover character
 * predicates, date-time format building, Koin module registration, JSON descriptor and entry
 * formatting, clearing an SQLite table, and filling in SettingsDialog instances. Some branches
 * build further OpcodeFunction instances with other opcodes, so opcode 11 relies on 12 and 13, and
 * opcode 27 relies on 25. Any throwable from a branch leaves invoke unchanged through sneakyThrow.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * One Function1 type whose behaviour is picked by opcode; each case casts its argument to the type
 * that case expects, so passing another type throws ClassCastException.
 */
public final class OpcodeFunction implements Function1 {
    /**
     * Set once in the constructor and read on each invoke, so one instance always runs the same
     * branch; values outside 0 to 28, negatives included, reach the default branch.
     */
    public final int opcode;

    public OpcodeFunction(int value) {
        this.opcode = value;
    }

    /**
     * Returns Unit.INSTANCE for the branches that only act on their argument, and a real value for
     * the others: a label, a Drawable, a Boolean, a String or a language tag.
     */
    @Override
    public final Object invoke(Object arg) {
        // The whole switch sits in a try so that a checked exception from any branch, such as one
        // from the SQLite calls, can pass through a method that declares none.
        try {
            switch (this.opcode) {
                // Never returns normally. In Java, throw null raises NullPointerException, so a
                // null argument gives that and any other argument gives ClassCastException.
                case 0:
                    if (arg == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                case 1:
                    ((Resettable) arg).reset();
                    return Unit.INSTANCE;
                case 2:
                    return ((LabeledValue) arg).label;
                // Resolves the drawable through AppCompatResources with the holder's context, so
                // the theme of that context applies; opcode 4 does the same.
                case 3:
                    return AppCompatResources.getDrawable(((ContextHolder) arg).context,
                            R.drawable.box_background_secondary);
                case 4:
                    return AppCompatResources.getDrawable(((ContextHolder) arg).context,
                            R.drawable.box_background_secondary);
                // Tests for a minus sign; opcode 6 gives the same result.
                case 5:
                    return Boolean.valueOf(((Character) arg).charValue() == '-');
                case 6:
                    return Boolean.valueOf(((Character) arg).charValue() == '-');
                // Accepts the separator letter in either case, so both 'T' and 't' return true.
                case 7:
                    char c = ((Character) arg).charValue();
                    return Boolean.valueOf(c == 'T' || c == 't');
                case 8:
                    return Boolean.valueOf(((Character) arg).charValue() == ':');
                // Opcode 9 makes the same colon test.
                case 9:
                    return Boolean.valueOf(((Character) arg).charValue() == ':');
                // ':' comes right after '9' in ASCII, so this range is exactly '0' through '9'.
                // For example, '7' gives true and ':' gives false.
                case 10:
                    return Boolean.valueOf('0' <= ((Character) arg).charValue() && ((Character) arg).charValue() < ':');
                // Declares four root-scope singletons on the given module. Each BeanDefinition
                // gets an ExtraDefinitions instance as its factory and an empty secondary-type
                // list, which only the last two options callbacks then extend.
                case 11:
                    Module module = (Module) arg;
                    // The first two singletons get no options; the last two pass opcodes 12 and
                    // 13, which bind a secondary type to the definition.
                    OptionDSLKt.onOptions(new KoinDefinition(module, BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PromotionHost.class), null, new ExtraDefinitions(14), Kind.Singleton, CollectionsKt.emptyList()), module)), null);
                    OptionDSLKt.onOptions(new KoinDefinition(module, BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VerificationFlow.class), null, new ExtraDefinitions(15), Kind.Singleton, CollectionsKt.emptyList()), module)), null);
                    // Opcode 12 binds ShortcutProvider to the SearchProvider singleton declared
                    // next.
                    OpcodeFunction opcodeFunction = new OpcodeFunction(12);
                    OptionDSLKt.onOptions(new KoinDefinition(module, BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchProvider.class), null, new ExtraDefinitions(12), Kind.Singleton, CollectionsKt.emptyList()), module)), (Function1) opcodeFunction);
                    // Opcode 13 binds ListProvider to the ClockProvider singleton declared next.
                    OpcodeFunction opcodeFunction2 = new OpcodeFunction(13);
                    OptionDSLKt.onOptions(new KoinDefinition(module, BindingFactory.bind(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClockProvider.class), null, new ExtraDefinitions(13), Kind.Singleton, CollectionsKt.emptyList()), module)), (Function1) opcodeFunction2);
                    return Unit.INSTANCE;
                // Runs as the options callback of the SearchProvider definition in opcode 11, so
                // it gets that definition after BindingFactory.bind has processed it.
                case 12:
                    BeanDefinition dependency = (BeanDefinition) arg;
                    // Replaces the secondary types with a new list that adds ShortcutProvider;
                    // callers holding the previous list keep the old contents.
                    dependency.setSecondaryTypes(CollectionsKt.plus((Collection) dependency.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ShortcutProvider.class)));
                    return Unit.INSTANCE;
                // Works like opcode 12, but appends ListProvider to the ClockProvider definition.
                case 13:
                    BeanDefinition dependency2 = (BeanDefinition) arg;
                    dependency2.setSecondaryTypes(CollectionsKt.plus((Collection) dependency2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ListProvider.class)));
                    return Unit.INSTANCE;
                // Fills a dialog with a title and a restricted-access message, then a learn-more
                // button whose action is HelpButtonAction; the last number on each DialogFactory
                // call is passed as it stands.
                case 14:
                    SettingsDialog settingsDialog = (SettingsDialog) arg;
                    Context context = settingsDialog.context;
                    DialogFactory.setMessage(settingsDialog, CommonUtils.setTitleAndGetText(context, R.string.invite_accepting_failed_title, settingsDialog, R.string.invite_accepting_failed_restricted), 6);
                    DialogFactory.setPositiveButton(settingsDialog, context.getText(R.string.button_learn_more), null, false, false, new HelpButtonAction(3, 2, null), 30);
                    return Unit.INSTANCE;
                // Sets the title and message asking for an email, then adds a continue button with
                // no action attached.
                case 15:
                    SettingsDialog settingsDialog2 = (SettingsDialog) arg;
                    Context context2 = settingsDialog2.context;
                    DialogFactory.setMessage(settingsDialog2, CommonUtils.setTitleAndGetText(context2, R.string.account_please_enter_email, settingsDialog2, R.string.invite_provide_email), 6);
                    DialogFactory.setPositiveButton(settingsDialog2, context2.getText(R.string.button_continue), null, false, false, null, 62);
                    return Unit.INSTANCE;
                // The title and the loading state are set before show, so the dialog is displayed
                // already in its loading form.
                case 16:
                    SettingsDialog settingsDialog3 = (SettingsDialog) arg;
                    settingsDialog3.setTitle(settingsDialog3.context.getText(R.string.loading));
                    DialogFactory.showLoading(settingsDialog3);
                    settingsDialog3.show();
                    return Unit.INSTANCE;
                // The content view gets a ChooseAppsAction that carries the resolved text and an
                // OpenHomeSettingsAction. The positive button's label comes from a helper that
                // also applies the shortcut error text to the dialog.
                case 17:
                    SettingsDialog settingsDialog4 = (SettingsDialog) arg;
                    Context context3 = settingsDialog4.context;
                    CharSequence resolveText = CommonUtils.setTitleAndGetText(context3, R.string.pref_switch_launcher, settingsDialog4, R.string.niagara_launcher);
                    OpenHomeSettingsAction previewOptions = new OpenHomeSettingsAction(2, 1, null);
                    settingsDialog4.setContent(R.layout.dialog_content_shortcut_preview, new ChooseAppsAction(previewOptions, resolveText));
                    DialogFactory.setPositiveButton(settingsDialog4, CommonUtils.applyTextAndGetLabel(context3, R.string.error_shortcut_not_default, settingsDialog4, 6, R.string.button_okay), null, false, false, null, 62);
                    settingsDialog4.setOnCancel(null);
                    return Unit.INSTANCE;
                // Builds the retry prompt for a failed attempt to become the default home app:
                // title, home icon, retry button and a not-now button. Opcode 19 differs only in
                // its title and message strings.
                case 18:
                    SettingsDialog settingsDialog5 = (SettingsDialog) arg;
                    Context context4 = settingsDialog5.context;
                    settingsDialog5.setTitle(context4.getText(R.string.set_default_launcher_failed_to_set_dialog_title_v2));
                    DialogFactory.setIcon(settingsDialog5, R.drawable.ic_ip_act_home, 2);
                    DialogFactory.setPositiveButton(settingsDialog5, CommonUtils.applyTextAndGetLabel(context4, R.string.set_default_launcher_failed_to_set_dialog_message_v2, settingsDialog5, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    DialogFactory.setNegativeButton(settingsDialog5, context4.getText(R.string.button_not_now), null, 6);
                    return Unit.INSTANCE;
                case 19:
                    SettingsDialog settingsDialog6 = (SettingsDialog) arg;
                    Context context5 = settingsDialog6.context;
                    settingsDialog6.setTitle(context5.getText(R.string.button_set_as_default));
                    DialogFactory.setIcon(settingsDialog6, R.drawable.ic_ip_act_home, 2);
                    DialogFactory.setPositiveButton(settingsDialog6, CommonUtils.applyTextAndGetLabel(context5, R.string.set_default_launcher_failed_to_set_dialog_message, settingsDialog6, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                    DialogFactory.setNegativeButton(settingsDialog6, context5.getText(R.string.button_not_now), null, 6);
                    return Unit.INSTANCE;
                // Deletes every row of table Oc. The finally block closes the compiled statement
                // whether execute succeeds or throws.
                case 20:
                    SqliteStatement compileStatement = ((SqliteDatabase) arg).compileStatement("DELETE FROM Oc");
                    try {
                        compileStatement.execute();
                        return Unit.INSTANCE;
                    } finally {
                        compileStatement.close();
                    }
                // Adds five non-optional elements, one for each JSON element kind. Each descriptor
                // is wrapped in DeferredEntry, so it is obtained through EntrySupplier only when
                // the element is first needed.
                case 21:
                    ClassSerialDescriptorBuilder registry = (ClassSerialDescriptorBuilder) arg;
                    registry.element("JsonPrimitive", new DeferredEntry(new EntrySupplier(13)), CollectionsKt.emptyList(), false);
                    registry.element("JsonNull", new DeferredEntry(new EntrySupplier(14)), CollectionsKt.emptyList(), false);
                    registry.element("JsonLiteral", new DeferredEntry(new EntrySupplier(15)), CollectionsKt.emptyList(), false);
                    registry.element("JsonObject", new DeferredEntry(new EntrySupplier(16)), CollectionsKt.emptyList(), false);
                    registry.element("JsonArray", new DeferredEntry(new EntrySupplier(17)), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                // For a key of a and a JsonPrimitive value of 1, the result is "a":1 with the key
                // in quotes. This is the form of a single member inside a JSON object.
                case 22:
                    Map.Entry entry = (Map.Entry) arg;
                    String key = (String) entry.getKey();
                    JsonElement entryValue = (JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    StringOpsKt.printQuoted(sb, key);
                    // Produces the key quoted and escaped as a JSON string, a colon, then the
                    // value's toString.
                    return sb.append(':').append(entryValue).toString();
                // Sets all three flags to true together, whatever their earlier values.
                case 23:
                    FlagHolder flagHolder = (FlagHolder) arg;
                    flagHolder.started = true;
                    flagHolder.stopped = true;
                    flagHolder.paused = true;
                    return Unit.INSTANCE;
                case 24:
                    ((Refreshable) arg).refresh();
                    return Unit.INSTANCE;
                // secondFraction(1, 9) prints at least one and at most nine fraction digits. A
                // half second prints as .5, and a full nanosecond value prints as nine digits.
                case 25:
                    DateTimeFormatBuilder.WithTime buildString = (DateTimeFormatBuilder.WithTime) arg;
                    buildString.chars(".");
                    buildString.secondFraction(1, 9);
                    return Unit.INSTANCE;
                case 26:
                    DateTimeFormatBuilder.WithTime buildString2 = (DateTimeFormatBuilder.WithTime) arg;
                    // Only the cast runs here; a non-builder argument still throws, and
                    // otherwise nothing is changed.
                    return Unit.INSTANCE;
                case 27:
                    DateTimeFormatBuilder.WithTime buildString3 = (DateTimeFormatBuilder.WithTime) arg;
                    buildString3.chars(":");
                    buildString3.second(Padding.ZERO);
                    // Opcode 25 appends '.' and the second's fraction, so this writes ':', the
                    // seconds, then an optional '.' and fraction.
                    DateTimeFormatBuilderKt.optional(buildString3, "", (Function1) new OpcodeFunction(25));
                    return Unit.INSTANCE;
                // Gives a BCP 47 tag, so Locale.US becomes en-US.
                case 28:
                    return ((Locale) arg).toLanguageTag();
                // Handles every opcode not listed above. It shows the root-access-denied message
                // with a help button, and passes null to setOnCancel.
                default:
                    SettingsDialog settingsDialog7 = (SettingsDialog) arg;
                    Context context6 = settingsDialog7.context;
                    DialogFactory.setMessage(settingsDialog7, CommonUtils.setTitleAndGetText(context6, R.string.root_access_denied, settingsDialog7, R.string.root_access_denied_lock_screen_text), 6);
                    DialogFactory.setPositiveButton(settingsDialog7, context6.getText(R.string.button_help), null, false, false, new HelpButtonAction(3, 3, null), 30);
                    settingsDialog7.setOnCancel(null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Because sneakyThrow never returns, this throw only satisfies the compiler. The
            // original throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
