/*
 * A RelativeLayout row for one Coro that inflates item_alfabetic_coro into itself and lets
 * ButterKnife fill its view fields. bind shows the name, tints the hymn icon when getLetter_coro
 * is non-empty, colors the multimedia icon by the video flag, and makes the row open
 * OneCoroActivity with "coro_number". The fields are only set by the constructor's init, so bind
 * relies on construction having finished.
 */
package com.dalnemex.himnariommm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;

public class AlfabeticCoroItemView extends RelativeLayout {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.icon_himno)
    ImageView icon_himno;
    @Bind(R.id.icon_multimedia)
    ImageView icon_multimedia;

    public AlfabeticCoroItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.item_alfabetic_coro, this);
        // Must follow inflate so the bound ids already exist among this view's children;
        // ButterKnife throws for any that are missing.
        ButterKnife.bind(this);
    }

    public void bind(final Coro coro) {
        name.setText(coro.getName_coro());

        int primaryDark = ThemeConector.getPrimaryColor(getContext());

        // getLetter_coro must not return null here; an empty value leaves the icon's current color
        // filter as it is.
        if (!coro.getLetter_coro().isEmpty()) {
            icon_himno.setColorFilter(primaryDark);
        }

        comprobar(coro.isComprobar_video(), icon_multimedia, primaryDark);


        // The listener captures this coro, so a later call to bind replaces it and the row then
        // opens the newer record.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(view.getContext(), OneCoroActivity.class);
                intent.putExtra("coro_number", coro.getNumber_coro());
                getContext().startActivity(intent);

            }
        });

    }

    /**
     * Keeps the icon visible and signals the flag by color: the theme's primary color when true,
     * the fixed #d7d7d7 color when false.
     */
    private void comprobar(boolean tiene, ImageView icon, int primaryDark) {
        if (tiene) {
            icon.setColorFilter(primaryDark);
        } else {
            icon.setColorFilter(Color.parseColor("#d7d7d7"));
        }

    }
}
