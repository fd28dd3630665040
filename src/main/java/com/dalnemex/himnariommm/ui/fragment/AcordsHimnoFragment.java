/*
 * Shows the chord text of the hymn whose number arrives in the host activity's intent, with zoom
 * buttons that change a text size stored in the settings Realm. The hymn is looked up once in
 * onCreateView. The size lives in the first Settings record, and a change listener on that record
 * applies the size to the text whenever the record changes. onResume reapplies the stored size,
 * and onDestroyView closes both Realms opened in onCreateView.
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

public class AcordsHimnoFragment extends Fragment {

    private TextView text;
    private Realm realm;
    /**
     * It stays open for the whole view lifetime because the zoom handlers and the change listener
     * use it, and the settings object read from it, after onCreateView returns.
     */
    Realm settingsDB;
    private Settings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ThemeConector.setTheme(getActivity(),0);

        // Inflate the layout for this fragment
        final View root = inflater.inflate(R.layout.fragment_acords_himno, container, false);

        realm = MyApplication.getHimnoDB();

        String himno_id = getActivity().getIntent().getStringExtra("himno_number");
        // The intent must carry a number that exists in the hymn Realm, because findFirst returns
        // null otherwise and the calls on himno below would fail.
        final Himno himno = realm.where(Himno.class).equalTo("number_himno", himno_id).findFirst();

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        text = (TextView) root.findViewById(R.id.letter);
        text.setText(himno.getLetter_acords());

        settingsDB = MyApplication.getSettingsDB();
        settings = settingsDB.where(Settings.class).findFirst();

        ImageView button_zoom_in = (ImageView) root.findViewById(R.id.button_zoom_in);
        ImageView button_zoom_out = (ImageView) root.findViewById(R.id.button_zoom_out);

        title_app_name.setText(himno.getName_himno());

        ThemeConector.setFontRobotoLight(text);

        button_zoom_in.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                // The zoom-in click writes to settingsDB, the instance that is closed with the
                // view, and to the settings object read from it.
                settingsDB.beginTransaction();

                int size = settings.getSizeText();

                // The size grows by one up to 20, so 19 becomes 20 and 20 stays 20, and a stored
                // value already above 20 is left unchanged.
                if (size < 20) size++;

                settings.setSizeText(size);

                // The size is applied here directly and again by the change listener, which fires
                // after the commit.
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

                settingsDB.commitTransaction();
            }
        });

        button_zoom_out.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                settingsDB.beginTransaction();

                // Settings is queried again inside the transaction instead of using the field, and
                // both refer to the first Settings record.
                Settings settings = settingsDB.where(Settings.class).findFirst();

                int size = settings.getSizeText();

                // The size shrinks by one down to 14, so 15 becomes 14 and 14 stays 14, while a
                // value above 20 such as 25 drops to 24.
                if (size > 14) size--;

                settings.setSizeText(size);

                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

                settingsDB.commitTransaction();
            }
        });

        // The listener fires after any committed change to the Settings record, including commits
        // made from other screens, which keeps this text at the shared size.
        settings.addChangeListener(new RealmChangeListener<RealmModel>() {
            @Override public void onChange(RealmModel element) {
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
        // The listeners are removed before the Realm that owns settings is closed.
        settings.removeChangeListeners();
        settingsDB.close();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The size is reapplied on resume so that a value changed while this fragment was paused
        // is shown.
        int size = settings.getSizeText();
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
