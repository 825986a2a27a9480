// Stand-in for versionchecklib v2 (com.allenliu.versionchecklib.v2), which no reachable registry
// serves.
package com.allenliu.versionchecklib.v2.callback;

/** Set when the update is compulsory: called when the user gives up the download. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
