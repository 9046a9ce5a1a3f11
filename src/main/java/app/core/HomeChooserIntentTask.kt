package app.core

import android.app.role.RoleManager
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the system's request to hold the home role (its home app chooser), or null when the role
 * is not available.
 */
internal class HomeChooserIntentTask(
    private val presenter: DefaultLauncherPresenter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Intent? {
    override suspend fun invoke(scope: CoroutineScope): Intent? {
        val roleManager = presenter.context.getSystemService(RoleManager::class.java) ?: return null
        return if (roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {
            roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
        } else {
            null
        }
    }
}
