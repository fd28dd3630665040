/*
 * Lists the available color themes. Each row shows the theme's name, a diagonal gradient from its
 * primary to its accent color, and a check mark if it is the theme stored in Settings. Tapping a
 * row stores that theme's name in the Settings Realm inside one transaction and calls
 * ThemeConector.refreshTheme. It then finishes the current activity and starts MainActivity. The
 * bind and the click each open their own settings Realm and close it before returning, so no Realm
 * instance outlives a single call.
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetor.himnariommm.MainActivity;
import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Settings;
import com.jalmetor.himnariommm.domain.Theme;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

/**
 * ThemeAdapter
 */
public class ThemeAdapter extends RealmRecyclerViewAdapter<Theme, ThemeAdapter.ViewHolder>{

    /**
     * An Activity rather than a plain Context because the click handler has to finish it.
     */
    private final Activity activity;

    public ThemeAdapter(Activity activity, OrderedRealmCollection<Theme> data) {
        super(activity, data, true);
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_theme, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Theme obj = getData().get(position);
        holder.text.setText(obj.getName_theme());
        ThemeConector.setFontBlack(holder.text);

        Realm settingsDB = MyApplication.getSettingsDB();
        // Assumes a Settings row exists; findFirst returns null on an empty table and the
        // comparison below would then fail.
        Settings settings = settingsDB.where(Settings.class).findFirst();

        // Themes are matched by name, so any two themes sharing a name would both show the check.
        if (obj.getName_theme().equals(settings.getTheme()))
            holder.check.setVisibility(View.VISIBLE);
        else holder.check.setVisibility(View.GONE);
        // Closed right after the read; the click listener opens a fresh instance instead of
        // keeping this one.
        settingsDB.close();


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Realm realm = MyApplication.getSettingsDB();
                realm.beginTransaction();

                // Runs inside the open transaction, before the new theme name is written to
                // Settings.
                ThemeConector.refreshTheme(obj.getName_theme(), activity);

                Settings settings = realm.where(Settings.class).findFirst();
                settings.setTheme(obj.getName_theme());

                realm.commitTransaction();
                realm.close();

                Intent intent = new Intent(activity, MainActivity.class);
                // The current activity is finished, and FLAG_ACTIVITY_CLEAR_TOP removes any
                // activities above an existing MainActivity, so the new theme shows in a newly
                // started MainActivity.
                activity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        };

        // Color.parseColor throws IllegalArgumentException if either stored color string is not a
        // valid color, which would abort this bind.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(obj.getColor_primary()),Color.parseColor(obj.getColor_accent())});

        holder.shape.setBackgroundDrawable(gd);

        holder.itemView.setOnClickListener(listener);

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView text;
        public RelativeLayout shape;
        public ImageView check;

        public ViewHolder(View itemView) {
            super(itemView);

            text = (TextView)itemView.findViewById(R.id.text);
            shape = (RelativeLayout)itemView.findViewById(R.id.shape);
            check = (ImageView)itemView.findViewById(R.id.check);

        }

    }



}
