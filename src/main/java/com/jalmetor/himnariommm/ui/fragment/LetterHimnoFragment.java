/*
 * Shows the lyrics of the hymn chosen by the "himno_number" intent extra and lets the user change
 * their text size. The size lives in the first Settings record of the settings Realm: the zoom
 * buttons write it inside transactions, a change listener on that record reapplies it to the
 * lyrics after each committed change, and onResume applies it again whenever the fragment returns,
 * which is also where the first size is set. onDestroyView detaches the listener and closes both
 * Realms.
 */
package com.jalmetor.himnariommm.ui.fragment;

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

public class LetterHimnoFragment extends Fragment {

    private Realm realm;
    Realm settingsDB;
    /**
     * A field so that the zoom-in handler, the change listener and onResume all share one managed
     * Settings record.
     */
    private Settings settings;
    private TextView text;

    public LetterHimnoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ThemeConector.setTheme(getActivity(), 0);

        View root = inflater.inflate(R.layout.fragment_letter_himno, container, false);
        realm = MyApplication.getHimnoDB();
        String himnoId = getActivity().getIntent().getStringExtra("himno_number");

        Himno himno = realm.where(Himno.class).equalTo("number_himno", himnoId).findFirst();

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        // The text size is not set here; onResume runs after onCreateView and applies the stored
        // size before the fragment is shown.
        text = (TextView) root.findViewById(R.id.letter_himno);
        text.setText(himno.getLetter_himno());

        settingsDB = MyApplication.getSettingsDB();
        settings = settingsDB.where(Settings.class).findFirst();

        ImageView zoomIn = (ImageView) root.findViewById(R.id.button_zoom_in);
        ImageView zoomOut = (ImageView) root.findViewById(R.id.button_zoom_out);

        title_app_name.setText(himno.getName_himno());

        ThemeConector.setFontRobotoLight(text);

        zoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDB.beginTransaction();
                // Same bounds as elsewhere: below 20 the size grows by 1, and 20 stays 20. The
                // text is resized directly here and again, with the same value, by the change
                // listener after commit.
                int size = settings.getSizeText();
                if (size < 20) {
                    size += 1;
                }
                settings.setSizeText(size);
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                settingsDB.commitTransaction();
            }
        });

        zoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDB.beginTransaction();
                // This handler queries the Settings record again instead of using the field; both
                // resolve to the first record.
                final Settings settings = settingsDB.where(Settings.class).findFirst();
                int size = settings.getSizeText();
                // Above 14 the size drops by 1: 15 becomes 14, and 14 stays 14.
                if (size > 14) {
                    size -= 1;
                }
                settings.setSizeText(size);
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                settingsDB.commitTransaction();
            }
        });

        // Fires after committed changes to this Settings record, including those made by the zoom
        // handlers, and copies the stored size onto the lyrics.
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
        // The listener is removed while settingsDB is still open, since the Settings record
        // belongs to that Realm; the hymn Realm holds no listener and is closed first.
        settings.removeChangeListeners();
        settingsDB.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the size again on each resume picks up a value changed on another screen while
        // this fragment was paused.
        int size = settings.getSizeText();
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
