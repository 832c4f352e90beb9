package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints and colors used to draw shadows.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPainter {

  public final Path path = new Path();

  /** Clear painter. */
  public Paint clearPaint = new Paint();

  /** Main painter used to draw shadows. */
  @NonNull public final Paint shadowPaint = new Paint();

  /** Edge shadow painter. */
  @NonNull public final Paint edgePaint;

  /** Corner shadow painter. */
  @NonNull public final Paint cornerPaint;

  /** Primary shadow color. */
  public int strongAlpha;

  /** Secondary shadow color. */
  public int mediumAlpha;

  /** Tertiary shadow color. */
  public int weakAlpha;

  /** Colors for Shadow Gradient. */
  public static final int[] shadowColors = new int[3];

  /** Colors for Shadow Anti Alias Gradient. */
  public static final int[] ambientColors = new int[4];

  /** Gradient stops matching the shadow and ambient colors. */
  public static final float[] shadowStops = {0f, 0.5f, 1f};
  public static final float[] ambientStops = {0f, 0f, 0.5f, 1f};

  public ShadowPainter() {
    setShadowColor(Color.BLACK);

    clearPaint.setColor(Color.TRANSPARENT);

    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);

    edgePaint = new Paint(cornerPaint);
  }

  public final void setShadowColor(int shadowColor) {

    strongAlpha = ColorUtils.setAlphaComponent(shadowColor, 0x44);
    mediumAlpha = ColorUtils.setAlphaComponent(shadowColor, 0x14);
    weakAlpha = ColorUtils.setAlphaComponent(shadowColor, 0);
    shadowPaint.setColor(strongAlpha);
  }
}
