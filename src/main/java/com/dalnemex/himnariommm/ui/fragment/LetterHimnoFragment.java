/*
 * Shows one hymn's lyrics, found by the "himno_number" extra of the activity's intent, at a text
 * size kept in the first Settings record. Zoom buttons change that size by one step within 14 to
 * 20 in a write transaction, a change listener on the Settings object reapplies the size whenever
 * the row changes, and onResume applies it again each time the fragment comes back. onCreateView
 * must run before onResume and onDestroyView, since both rely on the fields it fills.
 */
package com.dalnemex.himnariommm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.domain.Settings;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;

/**
 * Fragment que podra zoom la letra del himno
 */

public class LetterHimnoFragment extends Fragment {
    private Realm realm;
    Realm settingsDB;
    private TextView text;
    /**
     * Managed Settings object shared by zoom-in, the change listener and onResume; reads go to the
     * stored row, so each gives the current size.
     */
    private Settings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(),0);
        View root = inflater.inflate(R.layout.fragment_letter_himno, container, false);

        realm = MyApplication.getHimnoDB();

        String himnoId = getActivity().getIntent().getStringExtra("himno_number");

        Himno himno = realm.where(Himno.class).
                equalTo("number_himno", himnoId).findFirst();

        TextView title_app_name    = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        text = (TextView) root.findViewById(R.id.letter_himno);
        // The text size is not set here; onResume, which runs after onCreateView, applies the
        // stored value.
        text.setText(himno.getLetter_himno());


        settingsDB = MyApplication.getSettingsDB();
        settings = settingsDB.where(Settings.class).findFirst();


        ImageView zoomIn    = (ImageView) root.findViewById(R.id.button_zoom_in);
        ImageView zoomOut   = (ImageView) root.findViewById(R.id.button_zoom_out);
        title_app_name.setText(himno.getName_himno());
        ThemeConector.setFontRobotoLight(text);
        zoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Realm only allows changes to a managed object inside a write transaction.
                settingsDB.beginTransaction();
                int size = settings.getSizeText();

                // Raises only below 20: 19 becomes 20, 20 stays 20.
                if(size < 20){
                    size++;
                }
                settings.setSizeText(size);
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);

                settingsDB.commitTransaction();
            }
        });

        zoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settingsDB.beginTransaction();
                // This local shadows the field; it is the first Settings row re-read inside the
                // transaction.
                Settings settings = settingsDB.where(Settings.class).findFirst();
                int size = settings.getSizeText();

                // Lowers only above 14: 15 becomes 14, 14 stays 14.
                if(size > 14){
                    size--;
                }
                settings.setSizeText(size);
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
                settingsDB.commitTransaction();
            }
        });

        // Runs after commits that change this Settings row, including those from the zoom
        // handlers, so the size they set is applied a second time; commits made through other
        // Realm instances also trigger it.
        settings.addChangeListener(new RealmChangeListener<RealmModel>() {
            @Override
            public void onChange(RealmModel element) {
                int size = settings.getSizeText();
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
            }
        });

        TextView text_cr = (TextView) root.findViewById(R.id.copyright);
        ThemeConector.setFontRegular(text_cr);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
        // The click handlers and the change listener use this Realm and its settings object until
        // the view goes.
        settings.removeChangeListeners();
        settingsDB.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a size changed while the fragment was paused is shown on
        // return.
        int size = settings.getSizeText();
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
    }
}
