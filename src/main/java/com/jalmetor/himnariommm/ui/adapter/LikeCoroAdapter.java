/*
 * Shows a fixed list of favorite choruses, each with its name, its number and a multimedia icon
 * that appears only when the chorus has video. The list is a plain ArrayList held by reference, so
 * the caller must call notify methods after changing it. Tapping a row starts the single-chorus
 * screen with "coro_number".
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;

import java.util.ArrayList;

public class LikeCoroAdapter extends RecyclerView.Adapter<LikeCoroAdapter.LikeHimnoHolder> {
    /**
     * Used to inflate rows, read the theme color and start the detail activity.
     */
    Context context;
    /**
     * Held by reference and not copied, so the adapter reflects the caller's edits only after a
     * notify call.
     */
    ArrayList<Coro> coros;

    public LikeCoroAdapter(Context context, ArrayList<Coro> coros) {
        this.context = context;
        this.coros = coros;
    }

    @Override
    public LikeHimnoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds each row itself.
        View artistView = LayoutInflater.from(context)
                .inflate(R.layout.item_like_coro, viewGroup, false);
        return new LikeHimnoHolder(artistView);
    }

    @Override
    public void onBindViewHolder(LikeHimnoHolder holder, int position) {
        final Coro coro = coros.get(position);
        holder.name.setText(coro.getName_coro());
        // The chorus number is shown as the row's number text and is also the value sent in the
        // click intent.
        holder.number.setText(coro.getNumber_coro());
        int color = ThemeConector.getPrimaryColor(context);

        // Runs on every bind, so a recycled row shows or hides the icon for the chorus it now
        // holds.
        comprobar(coro.isComprobar_video(), holder.icon_multimedia, color);

        ThemeConector.setFontRegular(holder.name);
        ThemeConector.setFontRegular(holder.number);
        // A new listener per bind keeps recycled rows pointing at their current chorus.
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
     * The icon is shown for true and set to GONE for false, so it takes no space in rows without
     * video.
     */
    private void comprobar(boolean comprobar, ImageView view, int color) {
        if (comprobar) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row's views once when the holder is created.
     */
    class LikeHimnoHolder extends RecyclerView.ViewHolder {

        public TextView name, number;
        public ImageView icon_himno, icon_multimedia,icon_acords;

        public LikeHimnoHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            number = (TextView) itemView.findViewById(R.id.number);
            icon_himno = (ImageView) itemView.findViewById(R.id.icon_himno);
            icon_multimedia = (ImageView) itemView.findViewById(R.id.icon_multimedia);
        }
    }
}
