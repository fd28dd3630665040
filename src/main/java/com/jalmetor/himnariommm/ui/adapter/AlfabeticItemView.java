/*
 * Row view for one hymn that inflates item_alfabetic_himno into itself, binds its fields, and is
 * then filled by bind(Himno). Lyrics, chords and music icons stay visible and are tinted either
 * with the theme's primary color or with #d7d7d7, depending on the hymn's attributes. Clicking the
 * view starts the single-hymn screen with "himno_number".
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;

public class AlfabeticItemView extends RelativeLayout {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.icon_himno) ImageView icon_himno;
    @Bind(R.id.icon_multimedia) ImageView icon_multimedia;
    @Bind(R.id.icon_acords) ImageView icon_acords;


    private MenuItem item;

    public AlfabeticItemView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, since binding finds the
     * ids among these new children.
     */
    private void init(Context context) {
        inflate(context, R.layout.item_alfabetic_himno, this);
        ButterKnife.bind(this);
    }

    public void bind(final Himno himno) {
        name.setText(himno.getName_himno());

        int color = ThemeConector.getPrimaryColor(getContext());

        // getAttrib() must not be null; each icon gets a tint on every call, so rebinding fully
        // replaces earlier state.
        comprobar(himno.getAttrib().isLetter(), icon_himno, color);
        comprobar(himno.getAttrib().isAcords(), icon_acords, color);
        comprobar(himno.getAttrib().isMusic(), icon_multimedia, color);

        // Each bind replaces the listener, so a click opens only the last hymn bound.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),OneHimnoActivity.class);
                intent.putExtra("himno_number", himno.getNumber_himno());
                getContext().startActivity(intent);
            }
        });


    }

    /**
     * Example: a hymn with chords but no music gets a primary-colored chords icon and a #d7d7d7
     * music icon.
     */
    private void comprobar(boolean comprobar, ImageView view, int color) {
        if (comprobar){
            view.setColorFilter(color);
        }else {
            view.setColorFilter(Color.parseColor("#d7d7d7"));
        }
    }
}
