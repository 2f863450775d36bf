// Stand-in for recyclerview-animators (no served support-library build takes an Interpolator):
// the default item animations.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;
import android.view.animation.Interpolator;

public class FadeInUpAnimator extends DefaultItemAnimator {
    public FadeInUpAnimator(Interpolator interpolator) {
    }
}
