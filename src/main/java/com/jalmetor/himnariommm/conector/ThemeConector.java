/*
 * Keeps the app's chosen theme as a static style resource id, with static helpers that resolve
 * theme colors, tint views and apply asset fonts. refreshTheme looks a theme name up in the Realm
 * from MyApplication.getThemeDB() and stores the matching style id. setTheme and setThemeOptions
 * apply that id, so refreshTheme must run first or they apply 0. setTheme also records the
 * activity whose theme the view-tinting helpers read, so those helpers need it called beforehand.
 */
package com.jalmetor.himnariommm.conector;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.domain.Theme;

import io.realm.Realm;

public class ThemeConector {

    /**
     * Style resource id to apply; it stays 0 until refreshTheme or setTheme_0 stores one.
     */
    public static int theme_0;

    public static void setTheme_0(int theme) {
        theme_0 = theme;
    }

    public static int getTheme_0() {
        return theme_0;
    }

    /**
     * Every color getter reuses this one instance, so each getter reads data right after its own
     * resolve call.
     */
    static TypedValue typedValue = new TypedValue();

    public static Activity activity;

    public static void setTheme(Activity context, int theme){

        // Only an argument of 0 stores the activity and applies theme_0; any other value leaves
        // both untouched.
        if(theme == 0){
            activity = context;
            activity.setTheme(theme_0);
        }
    }

    public static int getPrimaryColor(Context context){

        // With resolveRefs set to true, a color reference is followed to its final value, so data
        // holds the packed ARGB int.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public static int getAccentColor(Context context){

        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    public static int getTextColor(Context context){
        // Resolves colorAccent, so it returns the same value as getAccentColor.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    public static int getPrimaryDarkColor(Context context){
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        return typedValue.data;
    }

    public static void setPrimaryColorTextView(TextView holder, String text){
        holder.setText(text);
        // Uses the static activity rather than the view's own context, so the color comes from
        // whichever activity setTheme last recorded.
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

        // With an empty database, theme_0 keeps its previous value.
        if(!DB.isEmpty()) {

            // "name_theme" must stay equal to the Theme field's name, since Realm looks the field
            // up by this string.
            Theme THEME = DB.where(Theme.class).equalTo("name_theme", theme).findFirst();

            int resID;

            if(THEME != null){

                // The theme's query string is treated as a style name in this package.
                // getIdentifier returns 0 if no such style exists, and that 0 is then stored.
                resID = context.getResources().getIdentifier(
                        THEME.getQuery(),
                        "style",
                        context.getPackageName());

            }else{
                // If no theme has that name, the style falls back to ThemeCakeOrange.
                resID = R.style.ThemeCakeOrange;
            }

            setTheme_0(resID);


        }

    }

    public static void setFontCanaro(TextView t) {
        // Each call loads a new Typeface from assets. The path must match a file under
        // assets/fonts, or createFromAsset throws.
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/alegreya-sans-sc.bold.ttf");

        t.setTypeface(face);
    }

    public static void setFontBlack(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/Quicksand-Bold.otf");

        t.setTypeface(face);
    }

    public static Typeface getFontBlack(Context c) {
        return Typeface.createFromAsset(c.getAssets(), "fonts/Quicksand-Bold.otf");
    }

    public static void setFontRobotoBold(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/Roboto-Bold.ttf");

        t.setTypeface(face);
    }

    public static void setFontLight(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/Quicksand-Light.otf");

        t.setTypeface(face);
    }

    public static void setFontRobotoMedium(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/Roboto-Medium.ttf");

        t.setTypeface(face);
    }

    public static void setFontRegular(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/Quicksand-Regular.otf");

        t.setTypeface(face);
    }

    public static Typeface getFontRegular(Context c) {
        return Typeface.createFromAsset(c.getAssets(), "fonts/Quicksand-Regular.otf");
    }

    public static void setFontRobotoThin(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/Roboto-Thin.ttf");

        t.setTypeface(face);
    }

    public static void setFontRobotoLight(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/Roboto-Light.ttf");

        t.setTypeface(face);
    }

    public static void setFontRobotoRegular(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/Roboto-Regular.ttf");

        t.setTypeface(face);
    }

    public static void setFontRobotoCondensedLight(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/RobotoCondensed-Light.ttf");

        t.setTypeface(face);
    }

    public static void setFontRobotoCondensed(TextView t) {
        Typeface face = Typeface.createFromAsset(t.getContext().getAssets(), "fonts/RobotoCondensed-Regular.ttf");

        t.setTypeface(face);
    }
}
