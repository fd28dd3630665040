/*
 * Binds a live Realm collection of choruses to rows that show the chorus number and two status
 * icons, and opens OneCoroActivity for the tapped chorus. Each bind reads the theme's primary
 * color and passes it to comprobar. comprobar tints an icon with that color when its condition
 * holds and with a fixed grey otherwise. The superclass is built with autoUpdate set to true, so
 * the rows follow changes to the backing collection.
 */
package com.dalnemex.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class NumericCoroAdapter extends RealmRecyclerViewAdapter<Coro, NumericCoroAdapter.ViewHolder> {

    private final Context activity;

    public NumericCoroAdapter(Context activity, OrderedRealmCollection<Coro> data) {
        super(activity, data, true);

        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapter = inflater.inflate(R.layout.item_numeric_coro, parent, false);
        return new ViewHolder(adapter);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // obj is final, so the click listener keeps this chorus for the row it was bound to.
        final Coro obj = getData().get(position);

        // The color is read once per bind so both icons get the same value, and it is looked up
        // from the context each time rather than cached.
        int color = ThemeConector.getPrimaryColor(activity);

        holder.number.setText(obj.getNumber_coro());

        // The first icon takes the primary color when getLetter_coro returns non-null, and the
        // second when isComprobar_video is true. For example, a chorus with a non-null letter and
        // no video gets a colored first icon and a grey second icon.
        comprobar(obj.getLetter_coro() != null, holder.icon_himno, color);
        comprobar(obj.isComprobar_video(), holder.icon_multimedia, color);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent it = new Intent(holder.itemView.getContext(), OneCoroActivity.class);
                // The chorus number travels under the coro_number key for OneCoroActivity to read.
                it.putExtra("coro_number", obj.getNumber_coro());
                activity.startActivity(it);
            }
        });

        ThemeConector.setFontRobotoLight(holder.number);
    }

    /**
     * Both branches set a filter, so a recycled holder never keeps the tint it had for a previous
     * chorus.
     */
    private void comprobar(boolean value, ImageView view, int primary_color) {
        if (value) view.setColorFilter(primary_color);
        else view.setColorFilter(Color.parseColor("#d7d7d7"));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView number;
        public ImageView icon_himno, icon_multimedia;

        public ViewHolder(View view) {
            super(view);

            this.number = (TextView) view.findViewById(R.id.number);
            this.icon_himno = (ImageView) view.findViewById(R.id.icon_himno);
            this.icon_multimedia = (ImageView) view.findViewById(R.id.icon_multimedia);
        }
    }
}
