/*
 * Gathers unrelated static helpers used from elsewhere in the launcher. They turn small integer
 * codes into names, flags or error messages, append values to StringBuilders and ContentValues,
 * and grow a NodeBuilder tree by resetting the builder for each child and wrapping its items.
 * Other helpers read and parse a binary category database in two checked stages, and start a
 * document-pick request through the app repository. The only state is two values created once with
 * the object: sequenceValues and defaultBuffer.
 */
package app.core

import android.content.ContentValues as ValueMap
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult

import dralalio.launcher.ataglance.BasicStyle
import dralalio.launcher.ataglance.NoClockStyle
import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle

import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

object CommonUtils {
    /**
     * The style is appended whether or not the list is empty; the result only reports the list.
     */
    fun appendStyleAndCheckEmpty(style: AnyconsStyle, builder: StringBuilder, list: List<*>): Boolean {
        builder.append(style.serialized)
        return list.isEmpty()
    }

    /**
     * The value comes before the map and value2 before key2; if key equals key2, value2 wins
     * because it is put second.
     */
    fun putIntEntries(value: Int, map: ValueMap, key: String, value2: Int, key2: String) {
        map.put(key, value)
        map.put(key2, value2)
    }

    /**
     * A read failure is passed on unchanged, and a parse failure is wrapped; an error of any other
     * type makes the cast throw ClassCastException.
     */
    suspend fun readCategoryDatabase(source: SuspendingSource, databaseId: Int) =
        source.readBuffer(databaseId).let { result ->
            val error = result.exceptionOrNull()
            if (error != null) {
                Result.failure(error as CategoryDatabaseRetrievalException)
            } else {
                val buffer: ByteBuffer = result.getOrThrow()
                // The parser gets the same databaseId as the read, so the parsed result matches
                // the request.
                val parsed = BinaryCategoryDatabaseReader(databaseId, buffer).read()
                val parseError = parsed.exceptionOrNull()
                if (parseError == null) {
                    parsed
                } else {
                    // Parser failures are reported as retrieval failures of kind 1
                    Result.failure(
                        CategoryDatabaseRetrievalException(1, parseError as BinaryAppCategoryDatabaseException)
                    )
                }
            }
        }

    /**
     * An unknown code yields the four-letter string "null", not a null reference; the other
     * code-name helpers here do the same.
     */
    fun interpolationName(value: Int) = when (value) {
        1 -> "EXPONENTIAL"
        2 -> "LINEAR"
        else -> "null"
    }

    @JvmStatic
    fun applyTextAndGetLabel(context: Context, textRes: Int, settings: SettingsDialog, value: Int, labelRes: Int): CharSequence {
        // The message is set on the dialog before the label text is looked up and returned.
        DialogFactory.setMessage(settings, context.getText(textRes), value)
        return context.getText(labelRes)
    }

    fun checkFiveValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        ValueChecks.checkValue(first)
        ValueChecks.checkValue(second)
        ValueChecks.checkValue(third)
        ValueChecks.checkValue(fourth)
        ValueChecks.checkValue(fifth)
    }

    fun concatThree(first: String, second: String, third: String) =
        first + second + third

    /**
     * BasicStyle shows a clock only when its value is non-null, and any style that matches neither
     * case counts as having one.
     */
    @JvmStatic
    fun hasClock(style: ClockStyle) =
        when (style) {
            is BasicStyle.Serialized     -> style.value != null
            is NoClockStyle.Serialized -> false
            else                         -> true
        }

    /**
     * The given node is added to the sink, and a new node for text is returned for the caller to
     * fill next.
     */
    fun addAndCreateNode(sink: NodeSink, node: TextNode, text: String): TextNode {
        sink.add(node)
        return TextNode(text)
    }

    /** The date format a DateFormatBuilder collected. */
    @JvmStatic
    fun build(builder: DateFormatBuilder) = builder.build()

    /** The time format a TimeFormatBuilder collected. */
    @JvmStatic
    fun build(builder: TimeFormatBuilder) = builder.build()

    @JvmStatic
    fun buildPipeline(builder: NodeBuilder, blocks: Array<(Any?) -> Any?>, block: (Any?) -> Any?) {
        // Each block gets a freshly reset child in array order, so the trailing block is always
        // built last.
        val list = blocks.mapTo(ArrayList<ValueWrapper>(blocks.size)) {
            val child = builder.reset()
            it.invoke(child)
            ValueWrapper(child.state.items)
        }
        val child = builder.reset()
        block.invoke(child)
        val node = ValueWrapper(child.state.items)
        // The composite is added to the node from builder.state, which is read only after all
        // children are built.
        builder
            .state
            .add(CompositeNode(node, list))
    }

    fun resultCodeName(code: Int) = when (code) {
        1 -> "OK"
        2 -> "TRANSIENT_ERROR"
        3 -> "FATAL_ERROR"
        4 -> "INVALID_PAYLOAD"
        else -> "null"
    }

    @JvmStatic
    fun setTitleAndGetText(context: Context, titleRes: Int, settings: SettingsDialog, textRes: Int): CharSequence {
        settings.setTitle(context.getText(titleRes))
        return context.getText(textRes)
    }

    fun accessModeName(mode: Int) = when (mode) {
        1 -> "ENABLED"
        2 -> "READ_ONLY"
        3 -> "WRITE_ONLY"
        4 -> "DISABLED"
        else -> "null"
    }

    /**
     * Builder contents stay in the result, so "a" with 5 and 'x' gives "a5x", and the builder
     * keeps that text.
     */
    fun appendIntCharToString(builder: StringBuilder, number: Int, suffix: Char) =
        builder
            .append(number)
            .append(suffix)
            .toString()

    fun appendTwoStrings(builder: StringBuilder, first: String, second: String) =
        builder
            .append(first)
            .append(second)
            .toString()

    /**
     * Codes 1 and 3 give true, and 2 and 4 give false; any other value throws
     * NullPointerException.
     */
    fun isFlagEnabled(value: Int) =
        when (value) {
            1 -> true
            2 -> false
            3 -> true
            4 -> false
            else -> throw NullPointerException()
        }

    fun appendJoined(list: List<*>, builder: StringBuilder, first: String, second: String, count: Int) {
        TextJoiner.appendJoined(list, builder, first, second, ItemFormatter(7), count)
    }

    @JvmStatic
    fun newClassCastException(value: Any) =
        ClassCastException()

    /**
     * The map is a mutable HashMap holding just this one entry.
     */
    fun createClassMap(type: Class<*>, registry: ServiceRegistry) =
        HashMap<Class<*>, ServiceRegistry>()
            .apply { put(type, registry) }

    /**
     * Length 3 gives [1, 2, 3]; any length above 29 makes arraycopy throw, and a negative one
     * fails in IntArray.
     */
    fun copySequencePrefix(length: Int) =
        IntArray(length).also { System.arraycopy(sequenceValues, 0, it, 0, length) }

    /**
     * Zero in value throws, while zero in other just compares; (3, 3) is true and (3, 0) is false.
     */
    fun isEqualNonZero(value: Int, other: Int) =
        (value.takeIf { it != 0 } ?: throw NullPointerException()) == other

    @JvmStatic
    fun addStringPart(builder: NodeBuilder, text: String) {
        builder
            .state
            .add(StringNode(text))
    }

    @JvmStatic
    fun decrementNonZero(value: Int) =
        (value.takeIf { it != 0 } ?: throw NullPointerException()) - 1

    /**
     * Holds 1 through 29, so there are 29 elements; the array is public and writable, so changes
     * show in later prefix copies.
     */
    val sequenceValues = (1..29).toList().toIntArray()

    /**
     * Unlike putIntEntries, value may be null and is put as a null entry.
     */
    fun putBoxedEntries(map: ValueMap, key: String, value: Int?, value2: Int, key2: String) {
        map.put(key, value)
        map.put(key2, value2)
    }

    @JvmStatic
    fun buildLongString(number: Long, prefix: String, suffix: String) =
        StringBuilder(prefix)
            .append(number)
            .append(suffix)

    /**
     * Both operands are checked, value first: (5, 2) gives 3 and (5, 0) throws.
     */
    fun subtractNonZero(value: Int, other: Int) =
        (value.takeIf { it != 0 } ?: throw NullPointerException()) - (other.takeIf { it != 0 } ?: throw NullPointerException())

    fun createStringBuilder(text: String) =
        StringBuilder().append(text)

    fun backpressureStrategyName(value: Int) = when (value) {
        1 -> "SUSPEND"
        2 -> "DROP_OLDEST"
        3 -> "DROP_LATEST"
        else           -> "null"
    }

    /**
     * The repository must also be a ServiceHandler or the cast throws ClassCastException; the
     * third argument is always null.
     */
    suspend fun dispatchIntentRequest(repository: AppRepository, intent: Intent, code: Int) =
        (repository as ServiceHandler).handle(intent, code, null)

    /** The document of type that the user picks (a request of the repository), or null when none is picked. */
    suspend fun pickDocument(repository: AppRepository, type: String, code: Int): Uri? {
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams, and type
        // is the MIME filter.
        val pick = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
        // A null result, a null intent or an intent without a URI all lead to null.
        return (dispatchIntentRequest(repository, pick, code) as ActivityResult?)?.data?.data
    }

    /**
     * With the codes of accessModeName, ENABLED and READ_ONLY allow access while WRITE_ONLY and
     * DISABLED do not; unknown codes throw.
     */
    fun isAccessAllowed(mode: Int) =
        when (mode) {
            1 -> true
            2 -> true
            3 -> false
            4    -> false
            else -> throw NullPointerException()
        }

    @JvmStatic
    fun formatTwoIntsWithLabels(first: Int, second: Int, prefix: String, separator: String) =
        StringBuilder(prefix)
            .append(first)
            .append(separator)
            .append(second)
            .toString()

    @JvmStatic
    fun wrapValue(builder: NodeBuilder) =
        ValueWrapper(
            builder
                .state
                .items
        )

    @JvmStatic
    fun addNamedChild(builder: NodeBuilder, name: String, block: (Any?) -> Any?) {
        // The parent is captured before reset, so the part goes to the state current on entry
        // whatever the child build does to builder.state.
        val parent = builder.state
        val child = builder.reset()
        block.invoke(child)
        val node = ValueWrapper(child.state.items)
        parent.add(OptionalFormatPart(name, node))
    }

    /** "#RRGGBB", or "#AARRGGBB" with the alpha. */
    @JvmStatic
    fun colorToHex(color: Int, withAlpha: Boolean) =
        if (withAlpha) String.format("#%08X", color) else String.format("#%06X", color and 0xFFFFFF)

    fun concatTwo(first: String, second: String) =
        first + second

    /**
     * The map is copied before wrapping, so later changes to the argument do not show through the
     * result.
     */
    fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> =
        Collections.unmodifiableMap(HashMap(map))

    @JvmStatic
    fun errorMessageFor(code: Int) = when (code) {
        1 -> "Invalid header"
        2 -> "Incomplete file"
        3 -> "Unsupported version"
        4 -> "Invalid checksum"
        else -> throw NullPointerException()
    }

    /**
     * Created once with the object and shared by every caller of CommonUtils.
     */
    val defaultBuffer =
        BoundedBuffer(5)
}
