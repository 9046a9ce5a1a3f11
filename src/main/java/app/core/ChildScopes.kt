package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A scope whose job is a child of this scope's job: cancelling this scope cancels it, not the other way round. */
fun CoroutineScope.childScope(): CoroutineScope = CoroutineScope(coroutineContext + Job(coroutineContext[Job]))
