/*
 * Static helpers that build or start view animations: circular reveal and hide, RecyclerView item
 * animators, a default AnimatorSet, a progress tween, color and padding tweens, and toolbar fades.
 * The reveal helpers choose between the io.codetail backport and the platform ViewAnimationUtils
 * by version checks. They report through AnimationListener, whose boolean result lets the caller
 * take over the cleanup. Color and padding tweens act by checking the target's runtime type, so an
 * unsupported target animates with no visible effect.
 */
package com.brarolia.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.ui.navigation.toolbar.Toolbar;
import com.brarolia.ui.screens.person.views.Progress;

import io.codetail.animation.ViewAnimationUtils;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class AnimUtils {
    private static final String TAG = "AnimUtils";
    /**
     * Milliseconds. Used by the default recycler add animation, the default AnimatorSet, and the
     * ObjectAnimator color and padding tweens.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 300;
    public static final int BOTTOM_ITEM_ANIMATION_DURATION = 150;

    /**
     * Callbacks for fadeInView and fadeOutView. Returning true means the caller handled that step,
     * so the helper skips its own drawing-cache toggling and, at fade-out end, skips hiding the
     * view. The helpers in this class never call onAnimationCancel.
     */
    public interface AnimationListener{
        boolean onAnimationStart(View view);

        boolean onAnimationCancel(View view);

        boolean onAnimationEnd(View view);
    }

    /**
     * Fade-in-up item animator with a strongly decelerating curve (factor 3). Only the add
     * duration is set, to 300 ms, so move, change and remove keep the animator's defaults.
     */
    public static RecyclerView.ItemAnimator getDefaultRecyclerAnimator(){
        RecyclerView.ItemAnimator animator =  new FadeInUpAnimator(new DecelerateInterpolator(3f));
        animator.setAddDuration(DEFAULT_ANIMATION_DURATION);
        return  animator;
    }
    /**
     * Same as above, with a caller-chosen add duration in milliseconds.
     */
    public static RecyclerView.ItemAnimator getDefaultRecyclerAnimator(int animDuration){
        RecyclerView.ItemAnimator animator =  new FadeInUpAnimator(new DecelerateInterpolator(3f));
        animator.setAddDuration(animDuration);
        return  animator;
    }
    /**
     * Reveals the view with a circle growing from 0 to a radius that covers it. Visibility and
     * alpha are set first so the clip shows from the first frame. A non-null listener is required,
     * because it is called on start and end.
     */
    public static void fadeInView(final View view, int animDuration, final AnimationListener listener){
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
        int w = (view.getLeft() + view.getRight()) / 2;
        int h = (view.getTop() + view.getBottom()) / 2;

        // The radius reaches the farthest edge from the center. For left 0, right 200, top 0,
        // bottom 100: w is 100, h is 50, and radius is hypot(100, 50), about 111.8.
        float radius = (float) Math.hypot(Math.max(w, view.getWidth()-w), Math.max(h, view.getHeight()-h));
        // When PermissionUtils.isKitkat() is true, the io.codetail backport runs with an
        // accelerate-decelerate curve; otherwise the platform reveal runs with no interpolator
        // set.
        if (PermissionUtils.isKitkat()){
            Animator anim = ViewAnimationUtils.createCircularReveal(view,
                    w, h,
                    0, radius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(animDuration);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The drawing cache is enabled for the run unless the listener handled the
                    // start. At the end it is disabled under the same rule.
                    if (!listener.onAnimationStart(view))
                        view.setDrawingCacheEnabled(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!listener.onAnimationEnd(view))
                        view.setDrawingCacheEnabled(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            anim.start();
        }else{
            Animator anim = android.view.ViewAnimationUtils.createCircularReveal(view,
                    w, h,
                    0, radius);
            anim.setDuration(animDuration);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (!listener.onAnimationStart(view))
                        view.setDrawingCacheEnabled(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!listener.onAnimationEnd(view))
                        view.setDrawingCacheEnabled(false);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            anim.start();
        }

    }
    /**
     * Shrinks a circle from the covering radius to 0. At the end the view is set GONE and alpha is
     * reset to 1, so a later fadeInView starts visible. The listener may be null, in which case
     * all default handling runs.
     */
    public static void fadeOutView(final View view, int animDuration, final AnimationListener listener){
        int w = (view.getLeft() + view.getRight()) / 2;
        int h = (view.getTop() + view.getBottom()) / 2;

        float radius = (float) Math.hypot(Math.max(w, view.getWidth()-w), Math.max(h, view.getHeight()-h));
        // Below Lollipop the io.codetail backport runs with an accelerate-decelerate curve; from
        // Lollipop on, the platform reveal runs with no interpolator set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            Animator anim = ViewAnimationUtils.createCircularReveal(view,
                    w, h,
                    radius, 0);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(animDuration);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (listener == null || !listener.onAnimationStart(view))
                        view.setDrawingCacheEnabled(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A listener returning true takes over the end: the view is not hidden, and
                    // the drawing cache stays as the start step left it.
                    if (listener == null || !listener.onAnimationEnd(view)){
                        view.setVisibility(View.GONE);
                        view.setAlpha(1f);
                        view.setDrawingCacheEnabled(false);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation){}
            });
            anim.start();
        }else{
            Animator anim = android.view.ViewAnimationUtils.createCircularReveal(view,
                    w, h,
                    radius,0);
            anim.setDuration(animDuration);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (listener == null || !listener.onAnimationStart(view))
                        view.setDrawingCacheEnabled(true);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener == null || !listener.onAnimationEnd(view)){
                        view.setVisibility(View.GONE);
                        view.setAlpha(1f);
                        view.setDrawingCacheEnabled(false);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            anim.start();
        }


    }
    /**
     * An AnimatorSet's duration applies to every child, so everything played through this set runs
     * 300 ms on an accelerate-decelerate curve.
     */
    public static AnimatorSet getDefaultAnimatorSet(){
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(DEFAULT_ANIMATION_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Tweens from 0 to progressVal*100 over 700 ms; for example, progressVal 5 ends at
     * setProgress(500). The animator is started but not returned, so callers cannot cancel it.
     */
    public static void animateProgress(final Progress progress, int progressVal){
        ValueAnimator animator = ValueAnimator.ofInt(0, progressVal*100);
        animator.addUpdateListener(animation -> progress.setProgress((Integer) animation.getAnimatedValue()));
        animator.setDuration(700L);
        animator.start();
    }


    /**
     * Builds, without starting, a color tween. Each frame goes to an ImageView color filter, a
     * TextView text color, a Drawable SRC_IN filter or a Toolbar background, checked in that
     * order.
     */
    public static ValueAnimator createColorAnimator(Object object, int colorFrom, int colorTo){

        if (PermissionUtils.isLollipop21()){
            // ofArgb interpolates each ARGB channel separately. No duration is set here, so
            // ValueAnimator's default applies.
            ValueAnimator colorAnimation = ValueAnimator.ofArgb(colorFrom, colorTo);
            colorAnimation.addUpdateListener(animation -> {
                if (object instanceof ImageView)
                    ((ImageView) object).setColorFilter((int) animation.getAnimatedValue());
                else if (object instanceof TextView)
                    ((TextView) object).setTextColor((int) animation.getAnimatedValue());
                else if (object instanceof Drawable)
                    ((Drawable) object).setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
                else if (object instanceof Toolbar)
                    ((Toolbar) object).setBackgroundColor((int) animation.getAnimatedValue());

            });
            return colorAnimation;
        }else{
            // Given only the end value, ObjectAnimator reads its start value through get, which is
            // why get returns colorFrom. Every frame is written through set.
            ObjectAnimator colorAnimation = ObjectAnimator.ofInt(object,
                    new Property<Object, Integer>(int.class, "animateBackground") {
                        @Override
                        public Integer get(Object object) {
                            return colorFrom;
                        }

                        @Override
                        public void set(Object object, Integer value) {
                            if (object instanceof ImageView)
                                ((ImageView) object).setColorFilter(value);
                            else if (object instanceof TextView)
                                ((TextView) object).setTextColor(value);
                            else if (object instanceof Drawable)
                                ((Drawable) object).setColorFilter(value, PorterDuff.Mode.SRC_IN);
                            else if (object instanceof Toolbar)
                                ((Toolbar) object).setBackgroundColor(value);
                        }
                    }, colorTo);

            // Without ArgbEvaluator, the packed ints would be blended as single numbers, mixing
            // channels together.
            colorAnimation.setEvaluator(new ArgbEvaluator());

            colorAnimation.setDuration(DEFAULT_ANIMATION_DURATION);
            return colorAnimation;
        }
    }

    /**
     * Tweens an ImageView's top padding from colorFrom to colorTo pixels over 300 ms, keeping the
     * other sides at 0; other targets are ignored. The animator is not started.
     */
    public static ValueAnimator createPaddingAnimator(Object object, int colorFrom, int colorTo){
        ObjectAnimator colorAnimation = ObjectAnimator.ofInt(object,
                new Property<Object, Integer>(int.class, "animatePadding") {
                    @Override
                    public Integer get(Object object) {
                        // Supplies the start value, as in createColorAnimator.
                        return colorFrom;
                    }

                    @Override
                    public void set(Object object, Integer value) {
                        if (object instanceof ImageView){
                            ((ImageView) object).setPaddingRelative(0, value, 0, 0);
                        }
                    }
                }, colorTo);

        colorAnimation.setEvaluator(new ArgbEvaluator());

        colorAnimation.setDuration(DEFAULT_ANIMATION_DURATION);
        return colorAnimation;
    }

    /**
     * Creates the color tween and starts it at once; only targets that createColorAnimator
     * recognizes change.
     */
    public static void animateToColor(View view, int colorFrom, int colorTo){
        ValueAnimator animator = createColorAnimator(view, colorFrom, colorTo);
        animator.start();
    }



    /**
     * Sets the toolbar GONE only when R.anim.fade_out ends, so it stays visible while fading and
     * then frees its layout space.
     */
    public static void hideToolbar(Context context, Toolbar toolbar){
        Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                toolbar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        toolbar.startAnimation(fadeOut);
    }

    /**
     * Sets the toolbar VISIBLE as the fade-in starts, so one hidden by hideToolbar can be seen
     * while R.anim.fade_in plays.
     */
    public static void showToolbar(Context context, Toolbar toolbar){
        Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                toolbar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        toolbar.startAnimation(fadeIn);
    }
}
