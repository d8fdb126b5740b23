package dalvik.app.support;

import app.selrovo.m365tools.billing.BillingDataSource;

import kotlinx.coroutines.CoroutineScope;

/**
 * The billing data source as the view models use it, with the scope its work runs in.
 */
public final class BillingRepository {
    public final BillingDataSource billingDataSource;
    public final CoroutineScope scope;

    public BillingRepository(BillingDataSource billingDataSource, CoroutineScope scope) {
        this.billingDataSource = billingDataSource;
        this.scope = scope;
    }
}
