/*
 * Shows a list of Coro records held in an ArrayList, each row with name, number and a multimedia
 * icon visible only when the record's video flag is set. Tapping a row opens OneCoroActivity with
 * the number under "coro_number". getItemCount and onBindViewHolder read the list passed to the
 * constructor directly, so a caller that changes it must notify the adapter itself.
 */
package com.dalnemex.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;

import java.util.ArrayList;

public class LikeCoroAdapter extends RecyclerView.Adapter<LikeCoroAdapter.LikeHimnoHolder> {
    Context context;
    ArrayList<Coro> coros;

    public LikeCoroAdapter(Context context, ArrayList<Coro> coros) {
        this.context = context;
        this.coros = coros;
    }

    @Override
    public LikeHimnoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View artistView = LayoutInflater.from(context).inflate(R.layout.item_like_coro, parent, false);
        return new LikeHimnoHolder(artistView);
    }

    @Override
    public void onBindViewHolder(LikeHimnoHolder holder, int position) {

        // position is within range because getItemCount reports the size of the same list.
        final Coro coro = coros.get(position);

        holder.name.setText(coro.getName_coro());
        holder.number.setText(coro.getNumber_coro());
        int color = ThemeConector.getPrimaryColor(context);
        comprobar(coro.isComprobar_video(),holder.icon_multimedia,color);

        ThemeConector.setFontRegular(holder.name);
        ThemeConector.setFontRegular(holder.number);

        // A new listener per bind keeps a recycled holder pointing at the Coro it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OneCoroActivity.class);
                intent.putExtra("coro_number", coro.getNumber_coro());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return coros.size();
    }

    /**
     * Both branches set visibility, since a recycled holder otherwise keeps the previous row's
     * icon state.
     */
    private void comprobar(boolean tiene, ImageView icon, int primaryDark){
        if(tiene){
            icon.setVisibility(View.VISIBLE);
        }else{
            icon.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the row's child views once per inflated row so each bind reuses them.
     */
    class LikeHimnoHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView number;
        public ImageView icon_himno;
        public ImageView icon_multimedia;
        public ImageView icon_acords;

        public LikeHimnoHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            number = (TextView) itemView.findViewById(R.id.number);
            icon_himno = (ImageView) itemView.findViewById(R.id.icon_himno);
            icon_multimedia = (ImageView) itemView.findViewById(R.id.icon_multimedia);
        }
    }
}
