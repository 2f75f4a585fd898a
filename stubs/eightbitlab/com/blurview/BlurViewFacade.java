// Stand-in for BlurView's BlurViewFacade (com.github.Dimezis:BlurView); no artifact of it is served here.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
