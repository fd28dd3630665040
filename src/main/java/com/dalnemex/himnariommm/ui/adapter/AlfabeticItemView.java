/*
 * A RelativeLayout row for one Himno that inflates item_alfabetic_himno into itself and has
 * ButterKnife fill its four view fields. bind sets the name, colors the three icons by the
 * record's attribute flags, and makes the row open OneHimnoActivity with the record's number under
 * "himno_number". The fields are only set in the constructor's init, which has run before bind can
 * be called.
 */
package com.dalnemex.himnariommm.ui.adapter;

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

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;

public class AlfabeticItemView extends RelativeLayout {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.icon_himno)
    ImageView icon_himno;
    @Bind(R.id.icon_multimedia)
    ImageView icon_multimedia;
    @Bind(R.id.icon_acords)
    ImageView icon_acords;

    private MenuItem item;

    public AlfabeticItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.item_alfabetic_himno, this);
        // Must follow inflate so every bound id is already a child of this view; ButterKnife
        // throws for a missing one.
        ButterKnife.bind(this);
    }

    public void bind(final Himno himno) {
        name.setText(himno.getName_himno());

        int primaryDark = ThemeConector.getPrimaryColor(getContext());

        // getAttrib must be non-null; with isLetter true and isAcords false, icon_himno gets the
        // theme color and icon_acords the #d7d7d7 color.
        comprobar(himno.getAttrib().isLetter(), icon_himno, primaryDark);
        comprobar(himno.getAttrib().isAcords(), icon_acords, primaryDark);
        comprobar(himno.getAttrib().isMusic(), icon_multimedia, primaryDark);


        // The listener captures this himno, so calling bind again replaces it and the row then
        // opens the newer record.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(view.getContext(), OneHimnoActivity.class);
                intent.putExtra("himno_number", himno.getNumber_himno());
                getContext().startActivity(intent);

            }
        });

    }

    /**
     * Keeps the icon visible and shows the flag by color: the theme's primary color when true, the
     * fixed #d7d7d7 color when false.
     */
    private void comprobar(boolean tiene, ImageView icon, int primaryDark) {
        if (tiene) {
            icon.setColorFilter(primaryDark);
        } else {
            icon.setColorFilter(Color.parseColor("#d7d7d7"));
        }

    }
}
