/*
 * Stand-in for the support library's FastOutSlowInInterpolator, which SmartRefreshLayout's served
 * refresh-header-material (built on the support library, not on androidx) creates for its MaterialHeader;
 * the support library is not in this androidx build. The androidx interpolator does the work.
 */
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
