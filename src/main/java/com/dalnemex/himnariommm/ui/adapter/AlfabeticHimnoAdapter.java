/*
 * Binds a live Realm collection of Himno records to a RecyclerView using item_alfabetic_himno
 * rows. Each bind sets the name, shows or hides three icons from the record's attribute flags, and
 * refreshes the letter index view in the supplied root layout from the top visible row. A tap
 * opens OneHimnoActivity with the record's number under the "himno_number" extra. The root view
 * must contain the index TextView and a RecyclerView driven by a LinearLayoutManager.
 */
package com.dalnemex.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class AlfabeticHimnoAdapter extends RealmRecyclerViewAdapter<Himno, AlfabeticHimnoAdapter.ViewHolder> {

    private final Context activity;
    private OrderedRealmCollection<Himno> himnos;
    private View root;

    public AlfabeticHimnoAdapter(Context activity, OrderedRealmCollection<Himno> data, View root) {
        // The true flag turns on the Realm adapter's automatic updates, so the list redraws when
        // the collection changes.
        super(activity, data, true);
        this.activity = activity;
        this.root = root;
        this.himnos = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater comes from the Realm base class; false leaves attaching the row to the
        // RecyclerView.
        View itemView = inflater.inflate(R.layout.item_alfabetic_himno, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Himno himno = getData().get(position);

        holder.name.setText(himno.getName_himno());

        // Shows the first letter of the top visible item in the index view of the root layout; while
        // the list is first laid out, none is visible yet and the row being bound is the top one.
        TextView textView = (TextView) root.findViewById(R.id.textView);
        int top = ((LinearLayoutManager) ((RecyclerView) root.findViewById(R.id.recyclerview)).getLayoutManager()).findFirstVisibleItemPosition();
        // Example: binding row 3 while row 12 is the first visible item shows row 12's first tag
        // letter, not row 3's; before any layout it falls back to row 3.
        String tag = getData().get(top == RecyclerView.NO_POSITION ? position : top).getSearch_tag();
        textView.setText(TextUtils.isEmpty(tag) ? "" : String.valueOf(tag.charAt(0)));

        int color = ThemeConector.getPrimaryColor(activity);

        // getAttrib must be non-null for every record; each flag drives one icon, e.g. isMusic
        // false hides icon_multimedia while the other two keep their own states.
        comprobar(himno.getAttrib().isLetter(), holder.icon_himno, color);
        comprobar(himno.getAttrib().isAcords(), holder.icon_acords, color);
        comprobar(himno.getAttrib().isMusic(), holder.icon_multimedia, color);

        ThemeConector.setFontRobotoLight(holder.name);

        // The listener is replaced on each bind so a recycled holder opens the hymn it now
        // displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), OneHimnoActivity.class);
                intent.putExtra("himno_number", himno.getNumber_himno());
                activity.startActivity(intent);

            }
        });

    }

    /**
     * Both branches set visibility, since a recycled holder keeps the icon state the previous row
     * left behind.
     */
    private void comprobar(boolean tiene, ImageView icon, int primaryDark) {
        if (tiene) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up the row's four child views once per inflated row so each bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon_himno;
        ImageView icon_multimedia;
        ImageView icon_acords;

        public ViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            icon_himno = (ImageView) itemView.findViewById(R.id.icon_himno);
            icon_multimedia = (ImageView) itemView.findViewById(R.id.icon_multimedia);
            icon_acords = (ImageView) itemView.findViewById(R.id.icon_acords);
        }
    }
}
