package media;

import androidx.constraintlayout.core.state.StateInterpolator;

import util.Assertions;

/** A rating from 0 to 100 percent; its Bundle's rating type (field 0) is 1. */
public final class PercentageRating implements Bundleable {
    public static final StateInterpolator CREATOR = StateInterpolator.MODE_4;

    /** The percentage, or -1 when not rated. */
    public final float percent;

    /** Not rated. */
    public PercentageRating() {
        percent = -1f;
    }

    public PercentageRating(float percent) {
        Assertions.checkArgument(percent >= 0f && percent <= 100f);
        this.percent = percent;
    }
}
