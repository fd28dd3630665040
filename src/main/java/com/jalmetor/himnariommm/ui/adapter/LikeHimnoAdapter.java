/*
 * Shows a fixed list of favorite hymns, each with its name, composer, number, and icons for
 * lyrics, chords and music that appear only when the hymn's attributes report them. The list is a
 * caller-owned ArrayList, so changes to it need a notify call to appear. Tapping a row starts the
 * single-hymn screen with the hymn number in "himno_number".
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
import com.jalmetor.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;

import java.util.ArrayList;

public class LikeHimnoAdapter extends RecyclerView.Adapter<LikeHimnoAdapter.LikeHimnoHolder> {
    Context context;
    /**
     * Held by reference; the size and order of this list are the adapter's size and order.
     */
    ArrayList<Himno> himnos;

    public LikeHimnoAdapter(Context context, ArrayList<Himno> himnos) {
        this.context = context;
        this.himnos = himnos;
    }

    @Override
    public LikeHimnoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params only, so the row is not attached here.
        View artistView = LayoutInflater.from(context)
                .inflate(R.layout.item_like_himno, viewGroup, false);
        return new LikeHimnoHolder(artistView);
    }

    @Override
    public void onBindViewHolder(LikeHimnoHolder holder, int position) {
        final Himno himno = himnos.get(position);
        holder.name.setText(himno.getName_himno());
        // The composer goes into the escritor view, which later gets the black font while the name
        // and number get the regular one.
        holder.escritor.setText(himno.getCompositor());
        holder.number.setText(himno.getNumber_himno());
        int color = ThemeConector.getPrimaryColor(context);
        // getAttrib() must not be null. Every bind sets all three icons, so recycled rows never
        // carry icons over from an earlier hymn.
        comprobar(himno.getAttrib().isLetter(), holder.icon_himno, color);
        comprobar(himno.getAttrib().isAcords(), holder.icon_acords, color);
        comprobar(himno.getAttrib().isMusic(), holder.icon_multimedia, color);

        ThemeConector.setFontRegular(holder.name);
        ThemeConector.setFontRegular(holder.number);
        ThemeConector.setFontBlack(holder.escritor);
        // A new listener on each bind keeps a recycled row pointing at the hymn it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OneHimnoActivity.class);
                intent.putExtra("himno_number", himno.getNumber_himno());
                // The context starts the activity without a new-task flag, so it must be one that
                // can start activities directly.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return himnos.size();
    }

    /**
     * Example: a hymn with lyrics but no chords or music shows only the lyrics icon, and the other
     * two are GONE.
     */
    private void comprobar(boolean comprobar, ImageView view, int color) {
        if (comprobar) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Caches all six child views of a row; every view is looked up once when the holder is
     * created.
     */
    class LikeHimnoHolder extends RecyclerView.ViewHolder {

        public TextView name, escritor, number;
        public ImageView icon_himno, icon_multimedia,icon_acords;

        public LikeHimnoHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            number = (TextView) itemView.findViewById(R.id.number);
            escritor = (TextView) itemView.findViewById(R.id.escritor);
            icon_himno = (ImageView) itemView.findViewById(R.id.icon_himno);
            icon_multimedia = (ImageView) itemView.findViewById(R.id.icon_multimedia);
            icon_acords = (ImageView) itemView.findViewById(R.id.icon_acords);
        }
    }
}
