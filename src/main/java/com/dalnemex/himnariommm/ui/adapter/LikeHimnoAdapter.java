/*
 * Shows a list of Himno records held in an ArrayList, each row with name, getCompositor text,
 * number and three icons shown or hidden by the record's attribute flags. Tapping a row opens
 * OneHimnoActivity with the record's number under "himno_number". getItemCount and
 * onBindViewHolder read the constructor's list directly, so any change to it must be followed by a
 * notify call from the caller.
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
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;

import java.util.ArrayList;

public class LikeHimnoAdapter extends RecyclerView.Adapter<LikeHimnoAdapter.LikeHimnoHolder> {
    Context context;
    ArrayList<Himno> himnos;

    public LikeHimnoAdapter(Context context, ArrayList<Himno> himnos) {
        this.context = context;
        this.himnos = himnos;
    }

    @Override
    public LikeHimnoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View artistView = LayoutInflater.from(context).inflate(R.layout.item_like_himno, parent, false);
        return new LikeHimnoHolder(artistView);
    }

    @Override
    public void onBindViewHolder(LikeHimnoHolder holder, int position) {

        // position stays in range because getItemCount returns the size of this same list.
        final Himno himno = himnos.get(position);

        holder.name.setText(himno.getName_himno());
        holder.escritor.setText(himno.getCompositor());
        holder.number.setText(himno.getNumber_himno());

        int color = ThemeConector.getPrimaryColor(context);

        // getAttrib must be non-null; e.g. a hymn with music but no chords shows icon_multimedia
        // and hides icon_acords.
        comprobar(himno.getAttrib().isLetter(), holder.icon_himno, color);
        comprobar(himno.getAttrib().isAcords(), holder.icon_acords, color);
        comprobar(himno.getAttrib().isMusic(), holder.icon_multimedia, color);

        ThemeConector.setFontRegular(holder.name);
        ThemeConector.setFontRegular(holder.number);
        // escritor gets the black weight so the getCompositor line stands apart from the name and
        // number set in the regular font.
        ThemeConector.setFontBlack(holder.escritor);

        // The listener is replaced on each bind so a recycled holder opens the hymn it now
        // displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OneHimnoActivity.class);
                intent.putExtra("himno_number", himno.getNumber_himno());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return himnos.size();
    }

    /**
     * Both branches set visibility, since a recycled holder keeps whatever icon state the previous
     * row left.
     */
    private void comprobar(boolean tiene, ImageView icon, int primaryDark){
        if(tiene){
            icon.setVisibility(View.VISIBLE);
        }else{
            icon.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the six child views once per inflated row so each bind reuses them.
     */
    class LikeHimnoHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView number;
        public TextView escritor;
        public ImageView icon_himno;
        public ImageView icon_multimedia;
        public ImageView icon_acords;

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
