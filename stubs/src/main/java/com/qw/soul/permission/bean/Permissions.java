// Stand-in for SoulPermission (com.qw.soul.permission), which no reachable registry serves:
// the set of permission names one request asks for.
package com.qw.soul.permission.bean;

public class Permissions {

    private final String[] names;

    private Permissions(String[] names) {
        this.names = names;
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions.clone());
    }

    public String[] getPermissionsString() {
        return names.clone();
    }
}
