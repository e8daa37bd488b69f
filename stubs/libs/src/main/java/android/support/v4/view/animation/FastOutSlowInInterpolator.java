// Stand-in for the old support library's FastOutSlowInInterpolator, which refresh-header-material
// 2.1.0 (the newest served MaterialHeader, built against the support library) still creates.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
