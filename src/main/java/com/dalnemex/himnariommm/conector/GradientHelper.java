/*
 * Builds rectangle backgrounds filled with a diagonal gradient from the theme's primary color at
 * the top left to its accent color at the bottom right. Both colors are read through ThemeConector
 * from the stored context each time a method runs, so they follow whatever theme that context has
 * then. The methods differ only in corner radius and in which corners curve.
 */
package com.dalnemex.himnariommm.conector;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {

    private Context _context;

    public GradientHelper(Context context){_context = context;};

    public GradientDrawable setGradient(){
        float radius = 150F;
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {ThemeConector.getPrimaryColor(_context),ThemeConector.getAccentColor(_context)});
        gd.setShape(GradientDrawable.RECTANGLE);
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // four zeros keep the top corners square and only the bottom two curve, here by 150
        // pixels.
        float[] cornerArray = new float[]{0,0,0,0,radius,radius,radius,radius};
        gd.setCornerRadii(cornerArray);
        return gd;
    }
    public GradientDrawable setGradientSlow(){
        // Same shape as setGradient with a 60 pixel bottom curve; setGradientMedium uses 80.
        float radius = 60F;
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {ThemeConector.getPrimaryColor(_context),ThemeConector.getAccentColor(_context)});
        gd.setShape(GradientDrawable.RECTANGLE);
        float[] cornerArray = new float[]{0,0,0,0,radius,radius,radius,radius};
        gd.setCornerRadii(cornerArray);
        return gd;
    }
    public GradientDrawable setGradientMedium(){
        float radius = 80F;
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {ThemeConector.getPrimaryColor(_context),ThemeConector.getAccentColor(_context)});
        gd.setShape(GradientDrawable.RECTANGLE);
        float[] cornerArray = new float[]{0,0,0,0,radius,radius,radius,radius};
        gd.setCornerRadii(cornerArray);
        return gd;
    }

    public GradientDrawable setGradientButtom(){
        float radius = 20F;
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {ThemeConector.getPrimaryColor(_context),ThemeConector.getAccentColor(_context)});
        gd.setShape(GradientDrawable.RECTANGLE);
        // All eight entries are set, so every corner curves by 20 pixels, unlike the other
        // methods.
        float[] cornerArray = new float[]{radius,radius,radius,radius,radius,radius,radius,radius};
        gd.setCornerRadii(cornerArray);
        return gd;
    }

}
