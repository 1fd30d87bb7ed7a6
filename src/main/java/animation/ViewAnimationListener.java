/*
 * Callbacks fired when a view animation starts, ends or is cancelled.
 */
package animation;

public interface ViewAnimationListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}
