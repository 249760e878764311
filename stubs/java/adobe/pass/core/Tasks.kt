// Stand-ins for tasks of the Adobe Pass AccessEnabler SDK, which is not served. Each runs one
// AccessEnabler call on the thread that runs it; without an AccessEnabler it does nothing.
package adobe.pass.core

import java.util.concurrent.Callable

/** Checks whether the viewer is signed in. */
object ClearSessionTask : Callable<Void?> {
    override fun call(): Void? {
        AccessEnabler.current()?.checkAuthentication()
        return null
    }
}

/** Logs the viewer out of the provider. */
object LogoutTask : Callable<Void?> {
    override fun call(): Void? {
        AccessEnabler.current()?.logout()
        return null
    }
}

/** Ends a logout that came back from the provider's web page. */
object FlushEventsTask : Callable<Void?> {
    override fun call(): Void? {
        AccessEnabler.current()?.logout()
        return null
    }
}

/** Ends a sign-in that came back from the provider's web page: reports the state it left. */
object ResetSessionTask : Callable<Void?> {
    override fun call(): Void? {
        AccessEnabler.current()?.checkAuthentication()
        return null
    }
}
