/*
 * Builds an AnimatorSet that grows a view from zero to full size on both axes while fading it in;
 * the caller must start it.
 */
package a6;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class Animations {
    public static AnimatorSet createShowAnimation(View view) {
        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.0F, 1.0F),
                ObjectAnimator.ofFloat(view, "scaleY", 0.0F, 1.0F),
                ObjectAnimator.ofFloat(view, "alpha", 0.0F, 1.0F));
        return animator;
    }
}
