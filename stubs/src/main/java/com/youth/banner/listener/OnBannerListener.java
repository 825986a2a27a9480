// Stand-in for Banner 1.4.x (com.youth.banner), which no reachable registry serves.
package com.youth.banner.listener;

/** Told which image of the banner was tapped (0-based, in setImages order). */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
