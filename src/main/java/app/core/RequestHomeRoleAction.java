/*
 * Kotlin coroutine lambda that produces the system intent asking the user to make this app the
 * home app. It returns null when there is nothing to request. The body has no suspension points,
 * so one call to invokeSuspend finishes the work.
 */
package app.core;

import android.app.role.RoleManager;
import android.content.Intent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RequestHomeRoleAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComponentHost host;

   public RequestHomeRoleAction(ComponentHost host, Continuation continuation) {
      super(2, continuation);
      this.host = host;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invoke builds a fresh instance bound to the given continuation through create, then
      // starts it with Unit because the body needs no input.
      return ((RequestHomeRoleAction)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RequestHomeRoleAction(this.host, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure result.
      ResultKt.throwOnFailure(result);
      // "role" is the role service name. The null check below covers a cast that yields null.
      RoleManager roleManager = (RoleManager)this.host.context.getSystemService("role");
      Intent intent;
      // Only ask for the home role when it exists and is not already held
      if (roleManager != null && roleManager.isRoleAvailable("android.app.role.HOME") && !roleManager.isRoleHeld("android.app.role.HOME")) {
         intent = roleManager.createRequestRoleIntent("android.app.role.HOME");
      } else {
         intent = null;
      }

      // Callers must check for null before launching this intent.
      return intent;
   }
}
