package androidx.constraintlayout.core.state;

/**
 * Easing curves from 0 at x = 0 to 1 at x = 1.
 */
public final class Transition {

    private Transition() {
    }

    /**
     * The curve that easing names, at x (held within 0 to 1): "linear", "standard" (slow start
     * and end), "accelerate", "decelerate", or "cubic(x1,y1,x2,y2)", the cubic Bezier curve from
     * (0,0) to (1,1) with control points (x1,y1) and (x2,y2), x1 and x2 within 0 to 1. Any other
     * string throws IllegalArgumentException.
     */
    public static float f(String easing, float x) {
        String s = easing == null ? "" : easing.replace(" ", "");
        switch (s) {
            case "linear":
                return cubic(0f, 0f, 1f, 1f, x);
            case "standard":
                return cubic(0.4f, 0f, 0.2f, 1f, x);
            case "accelerate":
                return cubic(0.4f, 0f, 1f, 1f, x);
            case "decelerate":
                return cubic(0f, 0f, 0.2f, 1f, x);
            default:
                String[] p = s.startsWith("cubic(") && s.endsWith(")") ? s.substring(6, s.length() - 1).split(",") : new String[0];
                if (p.length == 4) {
                    try {
                        return cubic(Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]), x);
                    } catch (NumberFormatException e) {
                        // Falls through to the error below.
                    }
                }
                throw new IllegalArgumentException("Not an easing curve: " + easing);
        }
    }

    /** The standard curve: slow start, fast middle, slow end. */
    public static float applyEasing(float x) {
        return f("standard", x);
    }

    /** The decelerate curve: fast start, slow end. */
    public static float applyAlternateEasing(float x) {
        return f("decelerate", x);
    }

    private static float cubic(float x1, float y1, float x2, float y2, float x) {
        if (!(x1 >= 0f && x1 <= 1f && x2 >= 0f && x2 <= 1f)) {
            throw new IllegalArgumentException("Control point x outside 0 to 1");
        }
        if (!(x > 0f)) {
            return 0f;
        }
        if (x >= 1f) {
            return 1f;
        }
        // x(t) rises with t, so halving the interval finds the t where x(t) = x.
        double low = 0;
        double high = 1;
        for (int i = 0; i < 40; i++) {
            double t = (low + high) / 2;
            if (bezier(x1, x2, t) < x) {
                low = t;
            } else {
                high = t;
            }
        }
        return (float) bezier(y1, y2, (low + high) / 2);
    }

    /** One coordinate of the curve at t, given that coordinate of both control points. */
    private static double bezier(double c1, double c2, double t) {
        double u = 1 - t;
        return 3 * u * t * (u * c1 + t * c2) + t * t * t;
    }
}
