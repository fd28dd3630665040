/*
 * Binds a live Realm collection of Coro records to a RecyclerView, one item_alfabetic_coro row per
 * record. Each bind sets the row's name, shows or hides the multimedia icon from the record's
 * video flag, and refreshes a letter index view kept in the root layout passed in. Tapping a row
 * opens OneCoroActivity with the record's number under the "coro_number" extra. The root view must
 * contain the index TextView and a RecyclerView driven by a LinearLayoutManager, or the lookups
 * and casts in onBindViewHolder fail.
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
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AlfabeticCoroAdapter extends RealmRecyclerViewAdapter<Coro, AlfabeticCoroAdapter.ViewHolder> {

    private final Context activity;
    private OrderedRealmCollection<Coro> himnos;
    private View root;

    public AlfabeticCoroAdapter(Context activity,OrderedRealmCollection<Coro> data, View root) {
        // The true flag turns on the Realm adapter's automatic updates, so rows follow changes to
        // the collection without manual notify calls.
        super(activity,data, true);
        this.activity = activity;
        this.root = root;
        this.himnos = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater is the one the Realm base class builds from the Context; false leaves
        // attaching the row to the RecyclerView.
        View itemView = inflater.inflate(R.layout.item_alfabetic_coro, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Coro coro = getData().get(position);

        holder.name.setText(coro.getName_coro());

        // Shows the first letter of the top visible item in the index view of the root layout; while
        // the list is first laid out, none is visible yet and the row being bound is the top one.
        TextView textView = (TextView) root.findViewById(R.id.textView);
        int top = ((LinearLayoutManager) ((RecyclerView) root.findViewById(R.id.recyclerview)).getLayoutManager()).findFirstVisibleItemPosition();
        // Example: when row 0 is bound before layout, the position is NO_POSITION and row 0's tag
        // is read; once row 7 is at the top, row 7's tag is used for every row bound.
        String tag = getData().get(top == RecyclerView.NO_POSITION ? position : top).getSearch_tag();
        // TextUtils.isEmpty covers null and empty tags, so charAt(0) is only reached when there is
        // a first character.
        textView.setText(TextUtils.isEmpty(tag) ? "" : String.valueOf(tag.charAt(0)));

        int primaryDark = ThemeConector.getPrimaryColor(activity);

        comprobar(coro.isComprobar_video(), holder.icon_multimedia, primaryDark);

        ThemeConector.setFontRobotoLight(holder.name);

        // A new listener is set on every bind so a recycled holder opens the Coro it now shows,
        // not one from an earlier use.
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
     * Both branches set visibility, since a recycled holder keeps whatever state the previous row
     * left on the icon.
     */
    private void comprobar(boolean tiene, ImageView icon, int primaryDark) {
        if (tiene) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up the row's child views once per inflated row so each bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon_himno;
        ImageView icon_multimedia;

        public ViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            icon_himno = (ImageView) itemView.findViewById(R.id.icon_himno);
            icon_multimedia = (ImageView) itemView.findViewById(R.id.icon_multimedia);
        }
    }
}
