// Stand-in for SoulPermission (com.qw.soul.permission), which no reachable registry serves.
// The package name keeps the library's spelling ("callbcak").
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

/** Answer to SoulPermission.checkAndRequestPermission: exactly one of the two is called. */
public interface CheckRequestPermissionListener {

    void onPermissionOk(Permission permission);

    void onPermissionDenied(Permission permission);
}
