/*
 * Lists the available themes as rows that show the theme name, a diagonal gradient of its primary
 * and accent colors, and a check mark on the theme stored in Settings. Tapping a row writes that
 * theme's name to the first Settings record inside a Realm transaction and calls
 * ThemeConector.refreshTheme. It then finishes the host activity and starts MainActivity. Both the
 * bind and the click open the settings Realm and close it when they are done.
 */
package com.dalnemex.himnariommm.ui.adapter;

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

import com.dalnemex.himnariommm.MainActivity;
import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Settings;
import com.dalnemex.himnariommm.domain.Theme;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

public class ThemeAdapter extends RealmRecyclerViewAdapter<Theme, ThemeAdapter.ViewHolder> {

    /**
     * Held as an Activity rather than a Context because the click handler must call finish on it.
     */
    private final Activity activity;

    public ThemeAdapter(Activity activity, OrderedRealmCollection<Theme> data) {
        super(activity, data, true);

        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapter = inflater.inflate(R.layout.item_theme, parent, false);
        return new ViewHolder(adapter);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Theme obj = getData().get(position);

        holder.text.setText(obj.getName_theme());

        ThemeConector.setFontBlack(holder.text);

        Realm settingsDB = MyApplication.getSettingsDB();
        // The first Settings record is the one the theme name is compared with here and written to
        // on click.
        Settings settings = settingsDB.where(Settings.class).findFirst();

        if (obj.getName_theme().equals(settings.getTheme())) holder.check.setVisibility(View.VISIBLE);
        else holder.check.setVisibility(View.GONE);
        // Only the visibility decision outlives this Realm, because the Settings object is not
        // used after the close.
        settingsDB.close();

        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Realm settingsDB = MyApplication.getSettingsDB();
                // Realm allows changes to managed objects only inside a write transaction, so the
                // transaction is opened before setTheme and committed after it.
                settingsDB.beginTransaction();

                //changeTheme
                ThemeConector.refreshTheme(obj.getName_theme(), activity);

                Settings settings = settingsDB.where(Settings.class).findFirst();
                settings.setTheme(obj.getName_theme());

                settingsDB.commitTransaction();
                settingsDB.close();

                // The write is committed and the Realm closed before the activity is replaced.
                // CLEAR_TOP removes any activities above an existing MainActivity in the task
                // instead of stacking a new one on top.
                Intent intent = new Intent(activity, MainActivity.class);
                activity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        };

        // The gradient runs from the top-left corner to the bottom-right corner, from the primary
        // color to the accent color. Color.parseColor throws IllegalArgumentException for a string
        // it cannot parse.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[] {Color.parseColor(obj.getColor_primary()), Color.parseColor(obj.getColor_accent())});

        holder.shape.setBackgroundDrawable(gd);
        holder.itemView.setOnClickListener(onclick);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public RelativeLayout shape;
        public ImageView check;

        public ViewHolder(View view) {
            super(view);

            this.text = (TextView) view.findViewById(R.id.text);
            this.shape = (RelativeLayout) view.findViewById(R.id.shape);
            this.check = (ImageView) view.findViewById(R.id.check);
        }
    }
}
