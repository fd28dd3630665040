/*
 * Row view for one chorus that inflates item_alfabetic_coro into itself and then fills itself
 * through bind(Coro). Unlike the adapter rows, its icons always stay visible and only their tint
 * changes: the theme's primary color when the feature is present and #d7d7d7 when it is not. A
 * click starts the single-chorus screen with "coro_number".
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;

public class AlfabeticCoroItemView extends RelativeLayout {
    @Bind(R.id.name) TextView name;
    @Bind(R.id.icon_himno) ImageView icon_himno;
    @Bind(R.id.icon_multimedia) ImageView icon_multimedia;


    public AlfabeticCoroItemView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding searches for the ids among the
     * children that were just added to this view.
     */
    private void init(Context context) {
        inflate(context, R.layout.item_alfabetic_coro, this);
        ButterKnife.bind(this);
    }

    public void bind(final Coro coro) {
        name.setText(coro.getName_coro());

        // Read on each bind, so a theme change shows on the next bind.
        int color = ThemeConector.getPrimaryColor(getContext());

        // getLetter_coro() must not be null. Non-empty lyrics tint the icon; empty lyrics leave
        // whatever filter the icon already had.
        if (!coro.getLetter_coro().isEmpty()) {
            icon_himno.setColorFilter(color);
        }

        comprobar(coro.isComprobar_video(), icon_multimedia, color);

        // Each bind replaces the view's click listener, so only the last bound chorus is opened.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),
                        OneCoroActivity.class);
                intent.putExtra("coro_number", coro.getNumber_coro());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Example: for a chorus with video the icon takes the primary color; for one without, it
     * becomes #d7d7d7 and stays visible.
     */
    private void comprobar(boolean comprobar, ImageView view, int color) {
        if (comprobar) {
            view.setColorFilter(color);
        } else {
            view.setColorFilter(Color.parseColor("#d7d7d7"));
        }
    }
}
