/*
 * A settings page that shows the stored themes in a horizontal list and lets the user change the
 * text size with a seek bar. newInstance keeps the message in the arguments bundle and the page
 * index and pager in fields. onCreateView takes the theme Realm for ThemeAdapter and the settings
 * Realm for the first Settings row, then binds the seek bar so every move writes the new size
 * straight to that row. The page header gets theme fonts and a gradient background, and both
 * Realms are closed in onDestroyView.
 */
package com.dalnemex.himnariommm.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.GradientHelper;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Settings;
import com.dalnemex.himnariommm.domain.Theme;
import com.dalnemex.himnariommm.ui.adapter.ThemeAdapter;

import io.realm.Realm;

@SuppressLint("ValidFragment")
public class ThemeFragment extends Fragment{
    public static final String EXTRA_MESSAGE="EXTRA_MESSAGE";
    int item;
    Spinner s;
    /**
     * Theme Realm; its findAll results feed the horizontal list.
     */
    Realm realm;
    /**
     * Settings Realm; the seek bar listener writes to it inside transactions.
     */
    Realm settingsDB;
    ThemeAdapter mAdapter;
    ViewPager viewPager;

    /**
     * Holds the raw seek bar progress, not the text size: progress 6 leaves 6 here but 20 in
     * Settings.
     */
    int newSize = 0;

    public static final ThemeFragment newInstance(String message, int itm,
            ViewPager vp){
        ThemeFragment f= new ThemeFragment();
        // The int passed to Bundle is only its initial capacity; the index itself is kept in the
        // item field.
        Bundle bdl= new Bundle(itm);
        f.item = itm;
        f.viewPager = vp;
        bdl.putString(EXTRA_MESSAGE, message);
        // Only the message is kept in the arguments; item and vp are set on the fields alone.
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(), 0);
        View root = inflater.inflate(R.layout.dialog_fragment_theme, container, false);
        realm = MyApplication.getThemeDB();

        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);

        // Horizontal and not reversed, so themes scroll sideways in query order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        if (mAdapter == null) {
            recyclerView.setAdapter(new ThemeAdapter(getActivity(),realm.where(Theme.class).findAll()));
        }

        settingsDB = MyApplication.getSettingsDB();
        // Takes the first Settings row, so such a row has to exist before this view is built,
        // since its size is read right away.
        final Settings settings = settingsDB.where(Settings.class).findFirst();

        final TextView text_seekbar = (TextView) root.findViewById(R.id.text_seekbar);
        // Label and bar start from the stored size: a stored 18 shows "18" and puts the bar at 4.
        text_seekbar.setText(String.valueOf(settings.getSizeText()));
        AppCompatSeekBar seekBar = (AppCompatSeekBar) root.findViewById(R.id.seek_bar);
        // seek bar progress is the text size minus 14
        seekBar.setProgress(settings.getSizeText() - 14);

        // The listener is attached after setProgress, so placing the bar at the stored size writes
        // nothing; every later change, by touch or by code, is saved.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Turns progress back into a size by adding 14, e.g. progress 6 shows and stores
                // 20.
                text_seekbar.setText(String.valueOf(progress + 14));
                newSize = progress;

                // Realm accepts changes to a managed object only inside a write transaction, so
                // each change opens and commits its own on the row read above.
                settingsDB.beginTransaction();

                settings.setSizeText(progress + 14);

                settingsDB.commitTransaction();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.dialog_fragment_theme_title1));
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.dialog_fragment_theme_title2));
        ThemeConector.setFontBlack((TextView) root.findViewById(R.id.text_seekbar));

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);
        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);
        View shape = root.findViewById(R.id.shape);
        // Fills the header shape with the drawable from GradientHelper.setGradientSlow, the same
        // call WelcomeFragment uses for its background.
        shape.setBackgroundDrawable(new GradientHelper(getContext()).setGradientSlow());

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the theme and settings Realms opened in onCreateView.
        realm.close();
        settingsDB.close();
    }
}
