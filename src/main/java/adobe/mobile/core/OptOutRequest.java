/*
 * Sends one opt-out request for server-side segments. A uuid URL to the configured audience server
 * is preferred. Otherwise the Marketing Cloud ID and organization ID go to the ID service server.
 */
package adobe.mobile.core;

public final class OptOutRequest implements Runnable
{
    @Override
    public final void run() {
        final String d_partner = Configuration.getInstance().audienceServer;
        final String d_uuid = AudienceManagerState.getUuid();
        final String d_mid = MarketingCloudIdService.getInstance().getMarketingCloudId();
        final String d_orgid = Configuration.getInstance().organizationId;
        String urlString;
        // A missing uuid or missing audience server both lead to the fallback form.
        if (!MobileUtils.isNullOrEmpty(d_uuid) && !MobileUtils.isNullOrEmpty(d_partner)) {
            urlString = String.format("https://%s/demoptout.jpg?d_uuid=%s", d_partner, d_uuid);
        }
        else {
            // With neither form possible, nothing is logged or sent.
            if (MobileUtils.isNullOrEmpty(d_mid) || MobileUtils.isNullOrEmpty(d_orgid)) {
                return;
            }
            urlString = String.format("https://%s/demoptout.jpg?d_mid=%s&d_orgid=%s", MarketingCloudIdService.getInstance().server, d_mid, d_orgid);
        }
        MobileUtils.logDebug("Audience Manager - Opting user out of server-side segments.");
        RequestSender.send(urlString);
    }
}
