// Stand-in for part of MPAndroidChart: an easing curve for chart animations.
package chartanim;

import android.animation.TimeInterpolator;

public interface EasingFunction extends TimeInterpolator {
}
