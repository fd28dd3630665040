/*
 * Shows hymns from a live Realm collection as alphabetical rows, each with the name and three
 * icons for lyrics, chords and music that appear only when the hymn's attributes report them.
 * Every bind also updates a letter index TextView in the root layout given at construction, using
 * the first visible position of its RecyclerView. The root must therefore contain R.id.textView
 * and a recyclerview with a LinearLayoutManager. Tapping a row starts the single-hymn screen with
 * the hymn number in the extra "himno_number".
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class AlfabeticHimnoAdapter extends RealmRecyclerViewAdapter<Himno, AlfabeticHimnoAdapter.ViewHolder> {

    private final Context activity;
    /**
     * Layout holding the index TextView and the list; it is searched on each bind.
     */
    private View root;
    private OrderedRealmCollection<Himno> himnos;

    public AlfabeticHimnoAdapter(Context context, OrderedRealmCollection<Himno> data, View root) {
        // With autoUpdate set to true, Realm changes to data refresh the list without manual
        // notify calls.
        super(context, data, true);
        activity = context;
        this.root = root;
        himnos = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the base class's inflater; the parent is passed only so layout params resolve, and
        // the row is not attached here.
        View itemView = inflater.inflate(R.layout.item_alfabetic_himno, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position indexes the live collection, so it follows the current sort of results.
        final Himno himno = getData().get(position);
        holder.name.setText(himno.getName_himno());

        // Shows the first letter of the top visible item in the index view of the root layout; while
        // the list is first laid out, none is visible yet and the row being bound is the top one.
        TextView textView = (TextView) root.findViewById(R.id.textView);
        // NO_POSITION (-1) is returned before layout; the cast requires a LinearLayoutManager.
        int top = ((LinearLayoutManager) ((RecyclerView) root.findViewById(R.id.recyclerview)).getLayoutManager()).findFirstVisibleItemPosition();
        // Example: top row 0 tagged "Alabad" shows "A"; a null or empty tag shows an empty index.
        String tag = getData().get(top == RecyclerView.NO_POSITION ? position : top).getSearch_tag();
        textView.setText(TextUtils.isEmpty(tag) ? "" : String.valueOf(tag.charAt(0)));

        int color = ThemeConector.getPrimaryColor(activity);

        // getAttrib() must not be null. Each flag sets its icon on every bind, so recycled rows
        // never keep the icons of an earlier hymn.
        comprobar(himno.getAttrib().isLetter(), holder.icon_himno, color);
        comprobar(himno.getAttrib().isAcords(), holder.icon_acords, color);
        comprobar(himno.getAttrib().isMusic(), holder.icon_multimedia, color);
        ThemeConector.setFontRobotoLight(holder.name);
        // Replaced on each bind so a recycled row opens the hymn it currently shows.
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
     * Shows the icon for true and sets it to GONE for false, so the remaining icons close up
     * without gaps.
     */
    private void comprobar(boolean comprobar, ImageView view, int color) {
        if (comprobar) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView  icon_himno, icon_multimedia,icon_acords;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            icon_himno = (ImageView) itemView.findViewById(R.id.icon_himno);
            icon_multimedia = (ImageView) itemView.findViewById(R.id.icon_multimedia);
            icon_acords = (ImageView) itemView.findViewById(R.id.icon_acords);
        }
    }
}
