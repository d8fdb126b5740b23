/*
 * Turns a list of permission names into one observable of Permission results, in the order given.
 * For each name it asks the helper: granted and policy-revoked permissions become immediate single
 * results. Every other name gets a subject from the fragment's subjects map, so a request that is
 * already pending is reused. Names that had no subject yet are launched together as one system
 * permission request through the fragment's parent FragmentManager. The per-name observables are
 * then concatenated, so results come out in request order.
 */
package dalvik.app.support;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Objects;

public class PermissionRequestFunction implements Function {

    public final ReflectionHelper permissionStore;
    public final String[] permissions;

    public PermissionRequestFunction(ReflectionHelper permissionStore, String[] permissions) {
        this.permissionStore = permissionStore;
        this.permissions = permissions;
    }

    @Override
    public Object apply(Object value) {
        ReflectionHelper helper = permissionStore;
        String[] requestedPermissions = permissions;
        Objects.requireNonNull(helper);
        // list holds one observable per requested name, in input order, while unrequested gathers
        // only the names that need a fresh system prompt.
        ArrayList list = new ArrayList<>(requestedPermissions.length);
        ArrayList unrequested = new ArrayList<>();
        for (String permission : requestedPermissions) {
            // Fails fast with NullPointerException if the lazy fragment yields null.
            Objects.requireNonNull((PermissionsFragment) ((FragmentLazy) helper.fragmentLazy).get());
            boolean granted = helper.isGranted(permission);
            // revoked starts true and is cleared unless runtime permissions are supported and the
            // package manager reports the permission as revoked by policy.
            boolean revoked = true;
            if (granted) {
                Permission result = new Permission(permission, true, false);
                list.add(new SingleObservable(result));
            } else {
                if (helper.supportsRuntimePermissions()) {
                    Fragment fragment = (PermissionsFragment) ((FragmentLazy) helper.fragmentLazy).get();
                    Activity activity = fragment.getActivity();
                    if (activity == null) {
                        throw new IllegalStateException("This fragment must be attached to an activity.");
                    }
                    if (!activity.getPackageManager()
                            .isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName())) {
                        revoked = false;
                    }
                } else {
                    revoked = false;
                }
                if (revoked) {
                    Permission result = new Permission(permission, false, false);
                    list.add(new SingleObservable(result));
                } else {
                    PermissionSubject<Permission> subject = ((PermissionsFragment) ((FragmentLazy) helper.fragmentLazy)
                            .get()).subjects.get(permission);
                    // A missing subject means no request is pending for this name. A repeated name
                    // in the same array finds the subject created earlier, so it is added to
                    // unrequested only once.
                    if (subject == null) {
                        unrequested.add(permission);
                        subject = new PermissionSubject<>();
                        ((PermissionsFragment) ((FragmentLazy) helper.fragmentLazy).get()).subjects.put(permission, subject);
                    }
                    list.add(subject);
                }
            }
        }
        // Nothing is launched when every name was already granted, revoked or pending.
        if (!unrequested.isEmpty()) {
            String[] toRequest = (String[]) unrequested.toArray(new String[unrequested.size()]);
            PermissionsFragment permissionsFragment = (PermissionsFragment) ((FragmentLazy) helper.fragmentLazy).get();
            TextUtils.join(", ", toRequest);
            Objects.requireNonNull(permissionsFragment);
            Fragment fragment = (PermissionsFragment) ((FragmentLazy) helper.fragmentLazy).get();
            if (fragment.mHost == null) {
                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            }
            // launch the permission request with request code 42
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            // If no permission launcher is registered, no request is launched and only the host is
            // checked for null.
            if (fragmentManager.mRequestPermissions != null) {
                FragmentManager.LaunchedFragmentInfo info = new FragmentManager.LaunchedFragmentInfo(fragment.mWho,
                        42);
                // Recording the fragment's mWho with code 42 lets the FragmentManager route the
                // launcher's result back to this fragment.
                fragmentManager.mLaunchedFragments.addLast(info);
                fragmentManager.mRequestPermissions.launch(toRequest);
            } else {
                Objects.requireNonNull(fragmentManager.mHost);
            }
        }
        IterableObservable source = new IterableObservable<>(list);
        int prefetch = BufferConfig.BUFFER_SIZE;
        Validation.verifyPositive(prefetch, "prefetch");
        // concatMap with the identity function subscribes to each per-name observable in turn, so
        // emissions follow input order, and IMMEDIATE ends the stream on the first error.
        return new ConcatMapObservable<>(source, Functions.IDENTITY, prefetch, ErrorMode.IMMEDIATE);
    }

}
