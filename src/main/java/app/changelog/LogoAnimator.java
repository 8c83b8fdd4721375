/*
 * Runs two view effects through one shared instance: a repeating zoom pulse on a logo, and a
 * circular reveal that reports its progress to a caller's listener. animateLogo loads two view
 * animations and chains them so that the end of each one starts the other; this code has no stop
 * condition. revealCircular makes the view visible, builds a reveal centred near the right edge,
 * forwards start, end and cancel events to RevealListener, then starts it. No state is kept
 * between calls.
 */
package app.changelog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import if_.s_2;

import talsavik.enoler.es.talsavik.R;

public final class LogoAnimator {
    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final LogoAnimator INSTANCE = new LogoAnimator();

    /**
     * revealCircular ignores the boolean each callback returns.
     */
    public interface RevealListener {
        boolean onRevealCancel(View view);

        boolean onRevealEnd(View view);

        boolean onRevealStart(View view);
    }

    private LogoAnimator() {
    }

    public final void animateLogo(Context context, final View ivLogo) {
        s_2.g(context, "context");
        s_2.g(ivLogo, "ivLogo");
        // Each call loads a fresh pair of animations, so the pulses on two views never share an
        // animation object.
        final Animation zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        final Animation zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        // The listener is attached just after the start call, and it still gets the end event
        // because the animation only runs on later frames.
        ivLogo.startAnimation(zoomInAnimation);
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                s_2.g(animation, "arg0");
                // Zoom-in ending starts zoom-out; the listener below does the reverse, so the pair
                // alternates indefinitely.
                ivLogo.startAnimation(zoomOutAnimation);
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
                s_2.g(animation, "arg0");
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
                s_2.g(animation, "arg0");
            }
        });
        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                s_2.g(animation, "arg0");
                ivLogo.startAnimation(zoomInAnimation);
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
                s_2.g(animation, "arg0");
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
                s_2.g(animation, "arg0");
            }
        });
    }

    public final void revealCircular(final View view, final RevealListener listener) {
        s_2.g(view, "view");
        s_2.g(listener, "listener");
        // The centre is 24dp left of the right edge, halfway down, and the radius grows from 0 to
        // the larger side. Example: width 1080, height 200 and density 3 give 24dp = 72px, a
        // centre of (1008, 100) and a final radius of 1080. An unmeasured view has width and
        // height 0, which gives a zero radius.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, view.getWidth() - ((int) TypedValue.applyDimension(1, 24.0f, view.getResources().getDisplayMetrics())), view.getHeight() / 2, 0.0f, Math.max(view.getWidth(), view.getHeight()));
        // The view must be visible before the reveal starts.
        view.setVisibility(View.VISIBLE);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                s_2.g(animation, "animation");
                listener.onRevealCancel(view);
            }

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                s_2.g(animation, "animation");
                listener.onRevealEnd(view);
            }

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
                s_2.g(animation, "animation");
            }

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
                s_2.g(animation, "animation");
                listener.onRevealStart(view);
            }
        });
        // Listeners are added before start, so onRevealStart is not missed.
        circularReveal.start();
    }
}
