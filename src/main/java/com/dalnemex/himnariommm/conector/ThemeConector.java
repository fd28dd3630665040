/*
 * Holds theme state in static fields and resolves colors and typefaces for views. refreshTheme
 * looks up a stored Theme by name in the Realm theme database and keeps the matching style
 * resource ID in theme_0, which setTheme or setThemeOptions later apply. The color getters read
 * attributes from the context they are given, but the TextView and ImageView tinting methods use
 * the activity kept by setTheme, so setTheme must run first. Each font method loads its typeface
 * from the app's assets anew on every call.
 */
package com.dalnemex.himnariommm.conector;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.domain.Theme;

import io.realm.Realm;

public class ThemeConector {

    /**
     * Style resource ID of the selected theme; it is 0 until refreshTheme or setTheme_0 stores
     * one.
     */
    public static int theme_0;

    public static void setTheme_0(int theme_0) {
        ThemeConector.theme_0 = theme_0;
    }

    public static int getTheme_0() {
        return theme_0;
    }

    public static Activity activity;

    /**
     * One scratch TypedValue shared by all color getters; each call overwrites it and reads data
     * at once.
     */
    static TypedValue typedValue = new TypedValue();

    public static void setTheme(Activity context, int theme){
        // Only theme 0 does anything; any other value leaves both the activity field and the
        // activity's theme as they were.
        switch(theme){
            case 0: {
                activity=context;
                activity.setTheme(theme_0);
            }
        }
    }

    public static int getPrimaryColor(Context context)
    {
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public static int getAccentColor(Context context)
    {
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    public static int getTextColor(Context context)
    {
        // Resolves colorAccent, so for a given context it returns the same value as
        // getAccentColor.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    public static int getPrimaryDarkColor(Context context)
    {
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        return typedValue.data;
    }

    public static void setPrimaryColorTextView(TextView holder, String text){
        holder.setText(text);
        holder.setTextColor(getPrimaryColor(activity));
    }

    public static void setPrimaryColorImageView(ImageView holder){
        holder.setColorFilter(getPrimaryColor(activity));
    }

    public static void setAccentColorTextView(TextView holder, String text){
        holder.setText(text);
        holder.setTextColor(getAccentColor(activity));
    }

    public static void setAccentColorImageView(ImageView holder){
        holder.setColorFilter(getAccentColor(activity));
    }

    public static void setThemeOptions(Context context){
        context.setTheme(theme_0);
    }

    public static void refreshTheme(String theme, Context context){
        Realm DB = MyApplication.getThemeDB();
        // An empty database skips the lookup, so theme_0 keeps its earlier value.
        if(!DB.isEmpty()) {
            Theme THEME = DB.where(Theme.class).equalTo("name_theme", theme).findFirst();
            int resID;
            if(THEME!=null) {
                // The Theme's query is taken as a style name; getIdentifier returns 0 when no
                // style has that name, and that 0 is stored as it is.
                resID = context.getResources().getIdentifier(THEME.getQuery(), "style", context.getPackageName());
            }else{
                // A theme name with no stored match falls back to the ThemeCakeOrange style.
                resID = R.style.ThemeCakeOrange;
            }
            ThemeConector.setTheme_0(resID);

        }
    }

    public static void setFontCanaro(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/alegreya-sans-sc.bold.ttf");
        t.setTypeface(myFont);
    }

    public static void setFontBlack(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/Quicksand-Bold.otf");
        t.setTypeface(myFont);
    }

    /**
     * Same file as setFontBlack, returned for callers that need a Typeface rather than a TextView.
     */
    public static Typeface getFontBlack(Context c){
        return Typeface.createFromAsset(c.getAssets(),"fonts/Quicksand-Bold.otf");
    }

    public static void setFontRobotoBold(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/Roboto-Bold.ttf");
        t.setTypeface(myFont);
    }

    public static void setFontLight(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/Quicksand-Light.otf");
        t.setTypeface(myFont);
    }

    public static void setFontRobotoMedium(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/Roboto-Medium.ttf");
        t.setTypeface(myFont);
    }

    public static void setFontRegular(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/Quicksand-Regular.otf");
        t.setTypeface(myFont);
    }

    public static Typeface getFontRegular(Context c){
        return Typeface.createFromAsset(c.getAssets(),"fonts/Quicksand-Regular.otf");
    }

    public static void setFontRobotoThin(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/Roboto-Thin.ttf");
        t.setTypeface(myFont);
    }

    public static void setFontRobotoLight(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/Roboto-Light.ttf");
        t.setTypeface(myFont);
    }

    public static void setFontRobotoRegular(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/Roboto-Regular.ttf");
        t.setTypeface(myFont);
    }

    public static void setFontRobotoCondensedLight(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/RobotoCondensed-Light.ttf");
        t.setTypeface(myFont);
    }

    public static void setFontRobotoCondensed(TextView t){
        Typeface myFont = Typeface.createFromAsset(t.getContext().getAssets(),"fonts/RobotoCondensed-Regular.ttf");
        t.setTypeface(myFont);
    }

}
