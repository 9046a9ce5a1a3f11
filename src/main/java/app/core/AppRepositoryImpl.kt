package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app repository: the events posted to it, and the version of its layer, which a refresh
 * raises so that what is built from the layer is built again.
 */
class AppRepositoryImpl : AppRepository {
    val events = MutableSharedFlow<RepositoryEvent>(extraBufferCapacity = 16)
    val layerVersion = MutableStateFlow(0)

    fun refreshLayer(scope: CoroutineScope) {
        scope.launch { layerVersion.update { it + 1 } }
    }

    fun post(event: RepositoryEvent) {
        events.tryEmit(event)
    }
}
