package androidx.constraintlayout.core.state;

/** Maps animation progress (0 to 1) to eased progress. */
public interface Interpolator {
    float getInterpolation(float input);
}
