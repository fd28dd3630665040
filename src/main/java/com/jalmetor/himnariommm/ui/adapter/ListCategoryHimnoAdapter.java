/*
 * Lists hymns as rows showing name and number, and opens OneHimnoActivity for the tapped hymn.
 * Rows are inflated once per view holder. Each bind fills the two text views from the Realm
 * collection and styles them through ThemeConector. It also installs a click listener that sends
 * the hymn number under the "himno_number" extra.
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class ListCategoryHimnoAdapter extends RealmRecyclerViewAdapter<Himno, ListCategoryHimnoAdapter.HimnoViewHolder> {

    /**
     * Kept so the click listener can start activities; the same object is also handed to the
     * superclass.
     */
    private final Context activity;

    public ListCategoryHimnoAdapter(Context activity, OrderedRealmCollection<Himno> data) {
        // The third argument turns on automatic updates, so the rows follow changes to the Realm
        // collection without manual notification.
        super(activity, data, true);
        this.activity = activity;
    }

    @Override
    public HimnoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_list_category_himno, parent, false);

        return new HimnoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HimnoViewHolder holder, int position) {
        // Final so the anonymous listener can capture it; a later rebind of the same holder
        // installs a new listener for the new row.
        final Himno obj = getData().get(position);

        holder.name.setText(obj.getName_himno());
        ThemeConector.setPrimaryColorTextView(holder.number, obj.getNumber_himno());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.itemView.getContext(), OneHimnoActivity.class);
                // AcordsHimnoFragment reads its activity's intent under this same key, so the two
                // names must stay in step.
                intent.putExtra("himno_number", obj.getNumber_himno());
                activity.startActivity(intent);
            }
        });

        ThemeConector.setFontRobotoLight(holder.name);
        ThemeConector.setFontBlack(holder.number);

    }

    class HimnoViewHolder extends RecyclerView.ViewHolder{

        public TextView name, number;

        public HimnoViewHolder(View itemView) {
            super(itemView);

            name = (TextView)itemView.findViewById(R.id.name);
            number = (TextView)itemView.findViewById(R.id.number);

        }

    }
}
