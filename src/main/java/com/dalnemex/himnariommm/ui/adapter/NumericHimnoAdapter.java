/*
 * Binds a live Realm collection of hymns to rows that show only the hymn number, and opens
 * OneHimnoActivity with that number when a row is tapped. The holder caches the number view and
 * the card view from item_numeric_himno. onBindViewHolder sets the number text, the click handler
 * and the font. The superclass receives autoUpdate set to true, so the rows follow changes to the
 * backing collection.
 */
package com.dalnemex.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class NumericHimnoAdapter extends RealmRecyclerViewAdapter<Himno, NumericHimnoAdapter.HimnoViewHolder> {

    private final Context activity;

    public NumericHimnoAdapter(Context activity, OrderedRealmCollection<Himno> data) {
        super(activity, data, true);

        this.activity = activity;
    }

    @Override
    public HimnoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapter = inflater.inflate(R.layout.item_numeric_himno, parent, false);
        return new HimnoViewHolder(adapter);
    }

    @Override
    public void onBindViewHolder(final HimnoViewHolder holder, final int position) {

        // obj is final, so the listener below keeps the hymn of the row it was bound to.
        final Himno obj = getData().get(position);

        holder.number.setText(obj.getNumber_himno());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent it = new Intent(holder.itemView.getContext(), OneHimnoActivity.class);
                // This is the same key AcordsHimnoFragment reads with getStringExtra to find the
                // hymn by number_himno.
                it.putExtra("himno_number", obj.getNumber_himno());
                activity.startActivity(it);
            }
        });

        ThemeConector.setFontRobotoLight(holder.number);
    }

    /**
     * The view takes the given color when value is true and a fixed grey otherwise. Because both
     * branches set a filter, reusing a view leaves no earlier tint behind.
     */
    private void comprobar(boolean value, ImageView view, int primary_color) {
        if (value) view.setColorFilter(primary_color);
        else view.setColorFilter(Color.parseColor("#d7d7d7"));
    }

    class HimnoViewHolder extends RecyclerView.ViewHolder {

        public TextView number;
        public CardView cardview;

        public HimnoViewHolder(View view) {
            super(view);

            this.number = (TextView) view.findViewById(R.id.number);
            this.cardview = (CardView) view.findViewById(R.id.cardview);
        }
    }
}
