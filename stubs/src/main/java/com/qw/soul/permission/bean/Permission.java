// Stand-in for SoulPermission (com.qw.soul.permission), which no reachable registry serves:
// the result for one permission, as handed to the callbacks.
package com.qw.soul.permission.bean;

public class Permission {

    public final String permissionName;
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }
}
