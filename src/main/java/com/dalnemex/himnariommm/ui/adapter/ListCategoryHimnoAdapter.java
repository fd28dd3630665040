/*
 * Binds a live Realm collection of hymns to rows that show each hymn's name and number, and opens
 * OneHimnoActivity for the tapped hymn. The superclass is built with autoUpdate set to true, so
 * the rows follow changes to the backing collection. onCreateViewHolder inflates
 * item_list_category_himno, and the holder caches its two text views. onBindViewHolder fills those
 * views, styles them through ThemeConector and attaches the click handler.
 */
package com.dalnemex.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ListCategoryHimnoAdapter extends RealmRecyclerViewAdapter<Himno, ListCategoryHimnoAdapter.HimnoViewHolder> {

    private final Context activity;

    /**
     * The data collection must stay valid while the list is shown, because rows read from it on
     * every bind.
     */
    public ListCategoryHimnoAdapter(Context activity, OrderedRealmCollection<Himno> data) {
        super(activity, data, true);

        this.activity = activity;
    }

    @Override
    public HimnoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapter = inflater.inflate(R.layout.item_list_category_himno, parent, false);
        return new HimnoViewHolder(adapter);
    }

    @Override
    public void onBindViewHolder(final HimnoViewHolder holder, final int position) {

        // obj is final, so the click listener below keeps this hymn and not whatever the position
        // holds after the list changes.
        final Himno obj = getData().get(position);

        holder.name.setText(obj.getName_himno());

        // ThemeConector receives both the number view and the hymn number, and the number text is
        // not set anywhere else in this method.
        ThemeConector.setPrimaryColorTextView(holder.number, obj.getNumber_himno());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent it = new Intent(holder.itemView.getContext(), OneHimnoActivity.class);
                // AcordsHimnoFragment reads this key from its activity's intent with
                // getStringExtra and looks the hymn up by number_himno.
                it.putExtra("himno_number", obj.getNumber_himno());
                activity.startActivity(it);
            }
        });

        ThemeConector.setFontRobotoLight(holder.name);
        ThemeConector.setFontBlack(holder.number);
    }

    class HimnoViewHolder extends RecyclerView.ViewHolder {

        public TextView name, number;

        public HimnoViewHolder(View view) {
            super(view);

            this.name = (TextView) view.findViewById(R.id.name);
            this.number = (TextView) view.findViewById(R.id.number);
        }
    }
}
