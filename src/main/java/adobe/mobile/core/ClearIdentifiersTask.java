/*
 * Runnable that discards the stored Audience Manager uuid and visitor profile.
 */
package adobe.mobile.core;

public final class ClearIdentifiersTask implements Runnable
{
    @Override
    public final void run() {
        AudienceManagerState.uuid = null;
        AudienceManagerState.visitorProfile = null;
    }
}
