// Stand-in for SoulPermission (com.qw.soul.permission), which no reachable registry serves.
// The package name keeps the library's spelling ("callbcak").
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

/** Answer to SoulPermission.checkAndRequestPermissions: exactly one of the two is called. */
public interface CheckRequestPermissionsListener {

    /** Every requested permission is granted; all of them are passed. */
    void onAllPermissionOk(Permission[] allPermissions);

    /** At least one was refused; only the refused ones are passed. */
    void onPermissionDenied(Permission[] refusedPermissions);
}
