/*
 * Builds rectangle drawables filled with a gradient running from the top-left to the bottom-right
 * corner. The gradient goes from the current theme's primary color to its accent color, both read
 * through ThemeConector with the stored context. The four public methods differ only in corner
 * radius and in which corners are rounded.
 */
package com.jalmetor.himnariommm.conector;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {

    private Context _context;
    public GradientHelper(Context context){

        _context = context;
    }

    public GradientDrawable setGradient(){

        float corners = 150;

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{ThemeConector.getPrimaryColor(_context), ThemeConector.getAccentColor(_context)});
        gd.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes four x,y pairs in pixels, in the order top-left, top-right,
        // bottom-right, bottom-left. This array therefore leaves the top corners square and rounds
        // only the two bottom corners, here with radius 150.
        float[] cornerArray = {0,0,0,0,corners,corners,corners,corners};
        gd.setCornerRadii(cornerArray);

        return gd;
    }

    public GradientDrawable setGradientSlow(){

        float corners = 60;

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{ThemeConector.getPrimaryColor(_context), ThemeConector.getAccentColor(_context)});
        gd.setShape(GradientDrawable.RECTANGLE);
        float[] cornerArray = {0,0,0,0,corners,corners,corners,corners};
        gd.setCornerRadii(cornerArray);

        return gd;
    }

    public GradientDrawable setGradientMedium(){

        float corners = 80;

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{ThemeConector.getPrimaryColor(_context), ThemeConector.getAccentColor(_context)});
        gd.setShape(GradientDrawable.RECTANGLE);
        float[] cornerArray = {0,0,0,0,corners,corners,corners,corners};
        gd.setCornerRadii(cornerArray);

        return gd;
    }

    public GradientDrawable setGradientButtom(){

        float corners = 20;

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{ThemeConector.getPrimaryColor(_context), ThemeConector.getAccentColor(_context)});
        gd.setShape(GradientDrawable.RECTANGLE);
        // Unlike the three other methods, this one sets all eight values, so every corner gets
        // radius 20.
        float[] cornerArray = {corners,corners,corners,corners,corners,corners,corners,corners};
        gd.setCornerRadii(cornerArray);

        return gd;
    }
}
