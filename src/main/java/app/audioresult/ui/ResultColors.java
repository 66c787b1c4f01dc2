/*
 * Holds the fixed colors and the background gradient of the audio result screen, each built once
 * during static initialisation from literal color values and returned by plain getters. The
 * gradient runs between two stops, and its end stop uses the same literal as colorPrimary, so the
 * background finishes in the primary color.
 */
package app.audioresult.ui;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.compose.ComposeJava;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public abstract class ResultColors {
   public static final long colorSecondary = ColorKt.Color(4293322470L);
   public static final long colorAccent = ColorKt.Color(4280756007L);
   public static final long colorPrimary = ColorKt.Color(4280229663L);
   public static final long colorOnSurface = ColorKt.Color(2164260863L);
   public static final long colorScrim = ColorKt.Color(872415231);
   /**
    * Stops at 0.0 and 1.0, built as a list and copied into an array so they can be passed as
    * varargs.
    */
   public static final Pair[] gradientStops = (Pair[])((Collection)CollectionsKt.listOf(new Pair[]{TuplesKt.to(0.0F, ComposeJava.boxColor(ColorKt.Color(4281216558L))), TuplesKt.to(1.0F, ComposeJava.boxColor(ColorKt.Color(4280229663L)))})).toArray(new Pair[0]);
   /**
    * Built once from a copy of the stops, so getGradientBrush returns this same instance on every
    * call.
    */
   public static final Brush gradientBrush = ComposeJava.linearGradientDefault(Brush.Companion, Arrays.copyOf(gradientStops, gradientStops.length), 0L, 0L, 0, 14, null);

   public static final Brush getGradientBrush() {
      return gradientBrush;
   }

   public static final long getColorOnSurface() {
      return colorOnSurface;
   }

   public static final long getColorScrim() {
      return colorScrim;
   }

   public static final long getColorPrimary() {
      return colorPrimary;
   }

   public static final long getColorSecondary() {
      return colorSecondary;
   }

   public static final long getColorAccent() {
      return colorAccent;
   }
}
