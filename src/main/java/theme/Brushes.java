package theme;

import h1.d2_2;
import h1.f2_2;
import h1.t1_2;

import java.util.Arrays;
import java.util.Collection;

import tx.l_2;
import tx.r_2;

public abstract class Brushes {
    public static final long startColor = f2_2.d(4281216558L);
    public static final long endColor = f2_2.d(4280229663L);
    public static final l_2[] startColorStops = (l_2[]) ((Collection) ux.r_2.n(new l_2[]{r_2.a(0.0F, d2_2.j(startColor)), r_2.a(1.0F, d2_2.j(endColor))})).toArray(new l_2[0]);
    public static final t1_2 startBrush = t1_2.a_2.d(t1_2.b, Arrays.copyOf(startColorStops, startColorStops.length), 0L, 0L, 0, 14, null);
    public static final long stopColor0 = f2_2.d(4294269273L);
    public static final long stopColor1 = f2_2.d(4294107458L);
    public static final long stopColor2 = f2_2.d(4286838118L);
    public static final long stopColor3 = f2_2.d(4283032826L);
    public static final long stopColor4 = f2_2.d(4292182014L);
    public static final long stopColor5 = f2_2.d(4294269787L);
    public static final l_2[] endColorStops = (l_2[]) ((Collection) ux.r_2.n(new l_2[]{r_2.a(0.0F, d2_2.j(stopColor0)), r_2.a(0.2F, d2_2.j(stopColor1)), r_2.a(0.4F, d2_2.j(stopColor2)), r_2.a(0.6F, d2_2.j(stopColor3)), r_2.a(0.8F, d2_2.j(stopColor4)), r_2.a(1.0F, d2_2.j(stopColor5))})).toArray(new l_2[0]);
    public static final t1_2 endBrush = t1_2.a_2.j(t1_2.b, Arrays.copyOf(endColorStops, endColorStops.length), 0L, 2, null);
    public static final long shadowColor = f2_2.b(1291845632);
    public static final long overlayColor = f2_2.d(4285132974L);
    public static final long borderColor = f2_2.b(738197503);
    public static final long accentColor = f2_2.d(4283032826L);

    public static final t1_2 getStartBrush() {
        return startBrush;
    }

    public static final t1_2 getEndBrush() {
        return endBrush;
    }
}
