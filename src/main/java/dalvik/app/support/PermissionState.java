/*
 * Value object for one permission, holding its name, whether it is granted and whether a rationale
 * should be shown. Equality, hashing and the text form all use all three fields.
 */
package dalvik.app.support;

public class PermissionState {
    public final boolean granted;

    public final boolean shouldShowRationale;

    public final String permissionName;

    public PermissionState(String str, boolean z, boolean z2) {
        this.permissionName = str;
        this.granted = z;
        this.shouldShowRationale = z2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // PermissionState.
        if (obj == null || PermissionState.class != obj.getClass()) {
            return false;
        }
        PermissionState permission = (PermissionState) obj;
        if (this.granted != permission.granted) {
            return false;
        }
        if (this.shouldShowRationale != permission.shouldShowRationale) {
            return false;
        }
        // The name is compared last. A null permissionName throws NullPointerException here, and
        // also in hashCode.
        return this.permissionName.equals(permission.permissionName);
    }

    @Override
    public int hashCode() {
        int hashCode = this.permissionName.hashCode();
        int grantedHash = this.granted ? 1 : 0;
        // Uses the usual 31-multiplier combine. For example, name hash 10 with granted and no
        // rationale gives (10*31+1)*31+0 = 9641.
        return ((hashCode * 31) + grantedHash) * 31 + (this.shouldShowRationale ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder("Permission{name='");
        stringBuilder.append(this.permissionName).append('\'').append(", granted=")
                .append(this.granted).append(", shouldShowRequestPermissionRationale=")
                .append(this.shouldShowRationale).append('}');
        return stringBuilder.toString();
    }
}
