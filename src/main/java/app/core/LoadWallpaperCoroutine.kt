/*
 * Runs one of six suspending jobs, picked by caseIndex and fed by three untyped argument slots: a
 * cached or icon-derived value for a launcher item, a background ValueStore update, two repository
 * loads, a compare-then-write on an item record, and a collection update. invoke builds a fresh
 * instance bound to the caller's continuation and starts it. invokeSuspend then works as a
 * two-state machine: label 0 makes one suspending call and label 1 takes the value delivered on
 * resume.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import app.core.ItemRecord as Record
import app.core.ItemRecordDao as RecordDao
import app.core.LauncherAppItem
import app.core.LauncherAppItem as LauncherItem
import app.core.ValueStoreUpdate as BackgroundTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Tarefa suspensa cujo corpo é escolhido por caseIndex
 */
class LoadWallpaperCoroutine : CoroutineLambdaBase, (Any?) -> Any? {
    /**
     * Resumption state: 0 before the first run and 1 once the body has made its single suspending
     * call. Any other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Values 0 to 4 each pick their own branch in invokeSuspend, and any other value falls to the
     * last branch, which invoke recreates with index 5.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The slots are untyped and each branch casts them to what it needs. A value of the wrong type
     * for the chosen case fails with a cast exception only when the body runs.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(
        repository: AppDataRepository?,
        context: Context?,
        item: LauncherAppItem?,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        // This constructor fixes case 2 and stores the context in thirdArg and the item in
        // secondArg, which is the layout the case 2 branch reads back.
        caseIndex = 2
        firstArg = repository
        thirdArg = context
        secondArg = item
    }

    /**
     * Arguments go to the slots in the order given, so callers must pass them in the order the
     * chosen case casts them. For case 3 that is repository, context, then key.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(1, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * The body never runs on this instance. A copy with the same case and arguments is bound to
     * the given continuation, so each call starts at label 0 with its own state.
     */
    override fun invoke(completion: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val continuation = completion as Continuation<Any?>?
                LoadWallpaperCoroutine(
                    firstArg as Map<*, *>?,
                    secondArg as LauncherAppItem?,
                    thirdArg as IconProvider?, continuation, 0
                ).invokeSuspend(Unit)
            }
            1 -> {
                val continuation = completion as Continuation<Any?>?
                LoadWallpaperCoroutine(
                    firstArg as ValueStore?,
                    secondArg as String?, thirdArg as ((Any?) -> Any?)?, continuation, 1
                ).invokeSuspend(Unit)
            }
            // Case 2 uses the four-argument constructor, which takes context before item, so the
            // slots are passed crosswise and end up where they started.
            2 -> {
                val continuation = completion as Continuation<Any?>?
                LoadWallpaperCoroutine(
                    firstArg as AppDataRepository?,
                    thirdArg as Context?, secondArg as LauncherAppItem?, continuation
                ).invokeSuspend(Unit)
            }
            3 -> {
                val continuation = completion as Continuation<Any?>?
                LoadWallpaperCoroutine(
                    firstArg as AppDataRepository?,
                    secondArg as Context?, thirdArg as String?, continuation, 3
                ).invokeSuspend(Unit)
            }
            4 -> {
                val continuation = completion as Continuation<Any?>?
                LoadWallpaperCoroutine(
                    firstArg as RecordDao?,
                    secondArg as Record?,
                    thirdArg as Record?, continuation, 4
                ).invokeSuspend(Unit)
            }
            else -> {
                val continuation = completion as Continuation<Any?>?
                LoadWallpaperCoroutine(
                    firstArg as CollectionRepository?,
                    secondArg as String?, thirdArg as List<*>?, continuation, 5
                ).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Every branch first passes the incoming result through throwIfFailure. At label 0 it sets
     * label to 1 and makes one suspending call. If that returns COROUTINE_SUSPENDED, the marker
     * goes to the caller, and the later resume re-enters with label 1 and the call's value in
     * result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (caseIndex) {
            0 -> {
                val item: LauncherItem = secondArg as LauncherAppItem
                val state = label
                var value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(outcome)
                } else {
                    throwIfFailure(outcome)
                    // A cached Int under the item's identity key is returned at once, with no icon
                    // load and no suspension.
                    value = (firstArg as Map<*, *>)[item.identity.key] as Int?
                    if (value != null) {
                        return value
                    }
                    val iconSource = (thirdArg as IconProvider).iconSource
                    // Label is set before loadIcon so that a resume skips the map lookup and goes
                    // straight to the drawable.
                    label = 1
                    outcome = (iconSource as DefaultIconSource).loadIcon(item, true, this)
                    value = COROUTINE_SUSPENDED
                    if (outcome === value) {
                        return value
                    }
                }
                // Reached directly or after a resume. A null drawable gives null instead of an
                // analysis result.
                val drawable = outcome as Drawable?
                value = if (drawable == null) {
                    null
                } else {
                    DrawableAnalyzer.DEFAULT.analyze(drawable)
                }
                return value
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(outcome)
                } else {
                    throwIfFailure(outcome)
                    // The ValueStoreUpdate block, built as its case 3, runs on the background
                    // dispatcher. Its result, or the value passed in on resume, is returned as is.
                    val dispatcher = CoroutineDispatchers.BACKGROUND
                    val block = BackgroundTask(
                        firstArg as ValueStore?,
                        secondArg as String?, thirdArg as ((Any?) -> Any?)?, null, 3
                    )
                    label = 1
                    outcome = runWithContext(dispatcher, block, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(outcome)
                } else {
                    throwIfFailure(outcome)
                    val repository = firstArg as AppDataRepository?
                    val context = thirdArg as Context?
                    val item = secondArg as LauncherAppItem?
                    label = 1
                    // Cases 2 and 3 hand off to the repository and return its result or the
                    // suspension marker unchanged.
                    outcome = AppDataRepository.loadForItem(repository, context, item, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(outcome)
                } else {
                    throwIfFailure(outcome)
                    val repository = firstArg as AppDataRepository?
                    val context = secondArg as Context?
                    val key = thirdArg as String?
                    label = 1
                    outcome = AppDataRepository.loadForKey(repository, context, key, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val state = label
                var value: Any? = Unit
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(outcome)
                } else {
                    throwIfFailure(outcome)
                    // The dao and expected record are cast as non-null, so case 4 needs both. The
                    // replacement may be null and is passed on to the write.
                    val dao = firstArg as RecordDao
                    val database = dao.database
                    val replacement = secondArg as Record?
                    val expected = thirdArg as Record
                    label = 1
                    // The stored record is read by the expected record's id through performQuery,
                    // before anything can suspend.
                    val id = expected.id
                    val matches = valuesEqual(
                        performQuery(database, true, false, QueryByIdBlock(id, 12)) as Record?,
                        expected
                    )
                    val suspended = COROUTINE_SUSPENDED
                    var step: Any?
                    if (matches) {
                        step = performSuspending(
                            this, database, false, true,
                            DaoWriteBlock(13, dao, replacement)
                        )
                        if (step !== suspended) {
                            step = value
                        }
                        if (step !== suspended) {
                            step = value
                        }
                    } else {
                        step = value
                    }
                    if (step === suspended) {
                        value = suspended
                    }
                }
                // The caller gets Unit, or the suspension marker while the write is
                // pending. It never gets the write's own result.
                return value
            }
            else -> {
                val state = label
                var value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwIfFailure(outcome)
                } else {
                    throwIfFailure(outcome)
                    // This branch serves every caseIndex above 4. Both a direct finish and a
                    // resume return Unit.
                    val repository = firstArg as CollectionRepository?
                    val name = secondArg as String?
                    val list = thirdArg as List<*>?
                    label = 1
                    // A finished update gives Unit; the repository's return value
                    // is dropped.
                    val step = CollectionRepository.update(repository, name, list, this)
                    value = COROUTINE_SUSPENDED
                    if (step === value) {
                        return value
                    }
                }
                value = Unit
                return value
            }
        }
    }
}
