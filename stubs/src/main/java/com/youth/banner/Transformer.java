// Stand-in for Banner 1.4.x (com.youth.banner), which no reachable registry serves:
// page animations for Banner.setBannerAnimation.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only Default is defined here, while the real class also has Accordion, ZoomOutSlide and others.
 */
public class Transformer {

    /** Plain slide: pages move with the finger and are not otherwise changed. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
