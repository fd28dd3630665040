/*
 * Lists choruses by number and opens OneCoroActivity with the chosen number on tap. Each row also
 * tints two icons: one shows whether the chorus has lyrics, the other whether it has video. Each
 * bind reads the theme's primary color once and hands it to comprobar for both icons. It then
 * captures the row's Coro in the click listener. Row views are looked up once in the view holder
 * and reused on every bind.
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Numerical Coros Adapter
 */
public class NumericCoroAdapter extends RealmRecyclerViewAdapter<Coro, NumericCoroAdapter.ViewHolder> {

    private final Context activity;

    public NumericCoroAdapter(Context activity, OrderedRealmCollection<Coro> data) {
        super(activity, data, true);
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_numeric_coro, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Coro obj = getData().get(position);
        // Read once per bind and shared by both icon tints below.
        int color = ThemeConector.getPrimaryColor(activity);
        
        holder.number.setText(obj.getNumber_coro());
        // Lyrics count as present whenever the letter field is non-null, so an empty string still
        // gets the theme color.
        comprobar(obj.getLetter_coro() != null, holder.icon_himno, color);
        comprobar(obj.isComprobar_video(), holder.icon_multimedia, color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.itemView.getContext(), OneCoroActivity.class);
                // The chorus number travels under the key "coro_number"; the receiving screen must
                // read that exact name.
                intent.putExtra("coro_number", obj.getNumber_coro());
                activity.startActivity(intent);
            }
        });

        ThemeConector.setFontRobotoLight(holder.number);

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public TextView number;
        public ImageView icon_himno, icon_multimedia;


        public ViewHolder(View itemView) {
            super(itemView);

            number = (TextView)itemView.findViewById(R.id.number);
            icon_himno = (ImageView)itemView.findViewById(R.id.icon_himno);
            icon_multimedia = (ImageView)itemView.findViewById(R.id.icon_multimedia);

        }

    }

    /**
     * Applies the given color when the flag is true and a fixed grey otherwise. Both branches set
     * a filter because a recycled holder would otherwise keep the previous row's tint.
     */
    private void comprobar(boolean comprobar, ImageView view, int color){
        if (comprobar) view.setColorFilter(color);
        else view.setColorFilter(Color.parseColor("#d7d7d7"));


    }


}
