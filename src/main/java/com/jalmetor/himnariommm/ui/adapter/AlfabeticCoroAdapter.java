/*
 * Shows choruses from a live Realm collection as alphabetical rows, each with the chorus name and
 * a multimedia icon that appears only when the chorus has video. Every bind also updates a letter
 * index TextView inside the root layout given at construction, using the first visible position of
 * the RecyclerView with id recyclerview. That root must therefore hold both views, and the list
 * must use a LinearLayoutManager. Tapping a row opens the single-chorus screen with the chorus
 * number in the extra "coro_number".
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
import com.jalmetor.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AlfabeticCoroAdapter extends RealmRecyclerViewAdapter<Coro, AlfabeticCoroAdapter.ViewHolder> {

    /**
     * Used to read the theme's primary color and to start the detail activity; no new-task flag is
     * added, so it must be able to start activities directly.
     */
    private final Context activity;
    /**
     * Layout searched on every bind for the index TextView and the list; it is kept for the
     * adapter's whole lifetime.
     */
    private View root;
    private OrderedRealmCollection<Coro> himnos;

    public AlfabeticCoroAdapter(Context context, OrderedRealmCollection<Coro> data, View root) {
        // Passing true turns on auto-update: the base adapter listens to the Realm collection and
        // notifies itself of changes, so callers need not call notify methods.
        super(context, data, true);
        activity = context;
        this.root = root;
        himnos = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class supplies inflater from the constructor context; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_alfabetic_coro, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getData() is the live collection, so position indexes the current order of results.
        final Coro coro = getData().get(position);
        holder.name.setText(coro.getName_coro());

        // Shows the first letter of the top visible item in the index view of the root layout; while
        // the list is first laid out, none is visible yet and the row being bound is the top one.
        TextView textView = (TextView) root.findViewById(R.id.textView);
        // The cast throws if the list uses any other layout manager; findFirstVisibleItemPosition
        // returns NO_POSITION (-1) before any row is laid out.
        int top = ((LinearLayoutManager) ((RecyclerView) root.findViewById(R.id.recyclerview)).getLayoutManager()).findFirstVisibleItemPosition();
        // Example: if row 12 is on top and its search_tag is "Gloria", the index shows "G"; a null
        // or empty tag blanks the index.
        String tag = getData().get(top == RecyclerView.NO_POSITION ? position : top).getSearch_tag();
        textView.setText(TextUtils.isEmpty(tag) ? "" : String.valueOf(tag.charAt(0)));

        int color = ThemeConector.getPrimaryColor(activity);

        // Runs on every bind so that a recycled holder drops the icon state of the chorus it
        // showed before.
        comprobar(coro.isComprobar_video(), holder.icon_multimedia, color);
        ThemeConector.setFontRobotoLight(holder.name);
        // The listener is replaced on each bind so a recycled row opens the chorus it now shows;
        // the captured coro is the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OneCoroActivity.class);
                intent.putExtra("coro_number", coro.getNumber_coro());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * A true flag shows the icon and a false one sets it to GONE, which removes it from layout so
     * the row takes no empty space for it.
     */
    private void comprobar(boolean comprobar, ImageView view, int color) {
        if (comprobar) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Looks each child view up once per inflated row so that binds avoid repeated findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon_himno, icon_multimedia;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            icon_himno = (ImageView) itemView.findViewById(R.id.icon_himno);
            icon_multimedia = (ImageView) itemView.findViewById(R.id.icon_multimedia);
        }
    }
}
