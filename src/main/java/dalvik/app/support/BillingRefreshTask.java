/*
 * Runnable that, when run, asks the billing data source's client to start a new connection, so the
 * reconnect can be posted for later execution.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import app.selrovo.m365tools.billing.BillingDataSource;

public final class BillingRefreshTask implements Runnable {
    public final BillingDataSource source;

    public BillingRefreshTask(BillingDataSource billingDataSource) {
        this.source = billingDataSource;
    }

    @Override
    public final void run() {
        BillingDataSource billingDataSource = this.source;
        BillingDataSource.Companion companion = BillingDataSource.companion;
        // Throws if the stored source is null, before any client call is made.
        Intrinsics.checkNotNullParameter(billingDataSource, StringLookup.lookup(-8577483299724006429L));
        // Reconnects the billing client, with this data source as its state listener.
        billingDataSource.billingClient.startConnection(billingDataSource);
    }
}
