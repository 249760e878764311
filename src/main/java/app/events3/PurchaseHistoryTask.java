/*
 * Runs one of two jobs, chosen by the kind given to the constructor. Kind 0 clears the pending
 * flush handle in TokenStore and then flushes the shared store with the timer reason, unless
 * flushing is explicit-only. Every other kind reads the current purchases. If there are none, it
 * falls back to the purchase history through reflection on the billing service, and it passes the
 * result to the purchase logger.
 */
package app.events3;

import android.content.Context;

import app.crash.CrashReporter;
import app.purchases.BillingHelper;
import app.purchases.PurchaseLogger;
import app.session.SettingsProvider;

import java.util.ArrayList;

public final class PurchaseHistoryTask implements Runnable {
    public final int taskKind;
    /**
     * Kind 1 runs the purchase branch through the default case; kind 0 runs the flush branch.
     */
    public static final PurchaseHistoryTask inAppInstance = new PurchaseHistoryTask(1);
    public static final PurchaseHistoryTask historyInstance = new PurchaseHistoryTask(0);

    public PurchaseHistoryTask(final int kind) {
        this.taskKind = kind;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            default: {
                final Context applicationContext = SettingsProvider.getApplicationContext();
                ArrayList<String> list = BillingHelper.getPurchases(applicationContext, PurchaseLogger.billingService);

                // Fall back to the purchase history when there are no current purchases
                if (list.isEmpty()) {
                    BillingHelper self = BillingHelper.instance;
                    final Object billingService = PurchaseLogger.billingService;
                    if (!CrashReporter.isDisabled(BillingHelper.class)) {
                        try {
                            ArrayList<String> list2 = new ArrayList<>();
                            // History is queried only when a billing service object exists and a
                            // service class with a getPurchaseHistory method is found; otherwise
                            // the empty list is kept.
                            if (billingService != null) {
                                final String methodName = "getPurchaseHistory";
                                final String serviceName = "com.android.vending.billing.IInAppBillingService";

                                Class serviceClass = self.loadClass(applicationContext, serviceName);
                                if (serviceClass != null && self.findMethod(serviceClass, methodName) != null) {
                                    list2 = self.filterPurchases(self.queryPurchaseHistory(applicationContext, billingService));
                                }
                            }
                            list = list2;
                        } catch (Throwable t) {
                            CrashReporter.report(t, BillingHelper.class);
                            // A failure, like a disabled helper, leaves the list null, and the
                            // null list is still passed to logPurchases.
                            list = null;
                        }
                    } else {
                        list = null;
                    }
                }
                PurchaseLogger.logPurchases(applicationContext, list, false);
                return;
            }
            case 0: {
                if (CrashReporter.isDisabled(TokenStore.class)) {
                    return;
                }
                try {
                    // Cleared first, so the next added event can schedule a new delayed flush even
                    // if this flush throws.
                    TokenStore.flushFuture = null;
                    if (FullScreenPlayerViewModel.Companion.getFlushBehavior() != EventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                        FlushStatistics flushStatistics = FlushStatistics.TIMER;
                        TokenStore.flush(flushStatistics);
                    }
                } catch (Throwable t) {
                    CrashReporter.report(t, TokenStore.class);
                }
            }
        }
    }
}
