// Stand-in for Play licensing's ServerManagedPolicy (the Google licensing library, not served
// here). The licence server is absent, so it never gets a signed answer to record: it keeps no
// licence state, in memory or in settings, and nothing in it can grant access.
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
    private final Context context;
    private final AESObfuscator obfuscator;

    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
        this.context = context;
        this.obfuscator = obfuscator;
    }
}
