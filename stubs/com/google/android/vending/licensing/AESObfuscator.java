// Stand-in for Play licensing's AESObfuscator (the Google licensing library, not served here).
// It keeps the salt and the password (application id + device id) a policy would obfuscate its
// saved state with; ServerManagedPolicy here saves no state.
package com.google.android.vending.licensing;

public class AESObfuscator {
    private final byte[] salt;
    private final String password;

    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
        this.salt = salt.clone();
        this.password = applicationId + deviceId;
    }
}
