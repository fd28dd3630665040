/*
 * Shows a hymn's chord text in a zoomable text view. It takes the hymn number from the hosting
 * activity's intent and looks the hymn up in the hymn Realm. The text size lives in the Settings
 * Realm object. The zoom buttons change it inside a transaction, a change listener on that object
 * applies it again, and onResume restores it when the screen returns. Both Realms and the listener
 * are set up in onCreateView and released in onDestroyView, so these fields are valid only between
 * those two calls.
 */
package com.jalmetor.himnariommm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Himno;
import com.jalmetor.himnariommm.domain.Settings;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;

/**
 * AcordsHimnoFragment
 */
public class AcordsHimnoFragment extends Fragment {

    /**
     * Hymn Realm; opened in onCreateView and closed in onDestroyView.
     */
    private Realm realm;
    private TextView text;
    /**
     * Managed Settings row shared by the zoom-in button, the change listener and onResume; usable
     * only while settingsDB is open.
     */
    private Settings settings;

    Realm settingsDB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ThemeConector.setTheme(getActivity(), 0);

        View root = inflater.inflate(R.layout.fragment_acords_himno, container, false);

        realm = MyApplication.getHimnoDB();

        //  Number of the himno that was clicked
        Intent intent = getActivity().getIntent();
        // Read as a String, so the sender must store the number as a String under this key;
        // otherwise getStringExtra returns null and no hymn matches.
        String himno_id = intent.getStringExtra("himno_number");

        // Precondition: a hymn with this number must exist, because findFirst returns null
        // otherwise and the calls on himno below would fail.
        Himno himno = realm.where(Himno.class)
                .equalTo("number_himno", himno_id).findFirst();

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        text = (TextView) root.findViewById(R.id.letter);
        text.setText(himno.getLetter_acords());
        settingsDB = MyApplication.getSettingsDB();
        settings = settingsDB.where(Settings.class).findFirst();

        ImageView up = (ImageView) root.findViewById(R.id.button_zoom_in);
        ImageView down = (ImageView) root.findViewById(R.id.button_zoom_out);

        title_app_name.setText(himno.getName_himno());

        ThemeConector.setFontRobotoLight(text);

        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDB.beginTransaction();

                int size = settings.getSizeText();

                // Zoom in stops at 20: from 19 a tap gives 20, and further taps leave 20 in place.
                if (size < 20) size = size +1;

                settings.setSizeText(size);
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

                settingsDB.commitTransaction();
            }
        });
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDB.beginTransaction();

            // Looks up Settings again inside the transaction; findFirst on the same Realm yields
            // the same first row the field holds.
            Settings settings = settingsDB.where(Settings.class).findFirst();

                int size = settings.getSizeText();

                // Zoom out stops at 14: from 15 a tap gives 14, and further taps leave it there.
                // The buttons therefore never push the size above 20 or below 14.
                if (size > 14) size = size -1;

                settings.setSizeText(size);
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

                settingsDB.commitTransaction();
            }
        });

        // Fires after commits that change the Settings row, including the buttons' own. The size
        // each click already set directly is simply applied again here.
        settings.addChangeListener(new RealmChangeListener<RealmModel>() {
            @Override
            public void onChange(RealmModel element) {
                int size = settings.getSizeText();

                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            }
        });

        TextView copyright = (TextView) root.findViewById(R.id.copyright);
        ThemeConector.setFontRegular(copyright);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
        // Listeners come off before settingsDB is closed, since a managed object can no longer be
        // used once its Realm is closed.
        settings.removeChangeListeners();
        settingsDB.close();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restore the saved text size
        int size = settings.getSizeText();
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
