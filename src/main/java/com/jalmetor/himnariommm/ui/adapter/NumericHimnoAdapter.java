/*
 * Lists hymns by number alone and opens OneHimnoActivity with the tapped hymn's number. Binding
 * fills and styles the number text and installs a click listener that captures the row's Himno.
 * The view holder finds the number text and the card view once per inflated row.
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class NumericHimnoAdapter extends RealmRecyclerViewAdapter<Himno, NumericHimnoAdapter.HimnoViewHolder> {


    private final Context activity;


    public NumericHimnoAdapter(Context activity, OrderedRealmCollection<Himno> data) {
        // The true flag makes the adapter follow changes in the Realm collection on its own.
        super(activity, data, true);
        this.activity = activity;
    }

    @Override
    public HimnoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_numeric_himno, parent, false);

        return new HimnoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HimnoViewHolder holder, int position) {
        // Captured as final by the listener; rebinding this holder replaces the listener, so a tap
        // always opens the hymn currently shown.
        final Himno obj = getData().get(position);
        holder.number.setText(obj.getNumber_himno());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.itemView.getContext(), OneHimnoActivity.class);
                // Same extra key as ListCategoryHimnoAdapter, so both lists open the detail screen
                // the same way.
                intent.putExtra("himno_number", obj.getNumber_himno());
                activity.startActivity(intent);
            }
        });

        ThemeConector.setFontRobotoLight(holder.number);

    }


    class HimnoViewHolder extends RecyclerView.ViewHolder{

        public TextView number;
        public CardView cardview;


        public HimnoViewHolder(View itemView) {
            super(itemView);

            number = (TextView)itemView.findViewById(R.id.number);
            cardview = (CardView)itemView.findViewById(R.id.cardview);

        }

    }

    /**
     * Same tint rule as NumericCoroAdapter: the given color when the flag holds, a fixed grey
     * otherwise, set in both cases so recycled views never keep an old tint.
     */
    private void comprobar(boolean comprobar, ImageView view, int color){

        if (comprobar) view.setColorFilter(color);
        else view.setColorFilter(Color.parseColor("#d7d7d7"));


    }
}
