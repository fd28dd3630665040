/*
 * Builds the theme settings page: a horizontal list of every Theme row and a seek bar that sets
 * the stored text size. The seek bar reads the first Settings row when the view is created and
 * writes each change straight back to it inside a Realm transaction, so the size is saved while
 * the user drags. Two Realm handles, one for themes and one for settings, are fetched in
 * onCreateView and both closed in onDestroyView. A static factory puts a message in the arguments
 * and the page index and pager on the instance.
 */
package com.jalmetor.himnariommm.ui.fragment.dialog;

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

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.GradientHelper;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Settings;
import com.jalmetor.himnariommm.domain.Theme;
import com.jalmetor.himnariommm.ui.adapter.ThemeAdapter;

import io.realm.Realm;

@SuppressLint("ValidFragment")
public class ThemeFragment extends Fragment {
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    int item;
    ThemeAdapter mAdapter;
    Realm realm;
    Realm settingsDB;
    Spinner s;
    ViewPager viewPager;
    int newSize=0;

    /**
     * The message goes into the arguments under EXTRA_MESSAGE, while item and viewPager are held
     * only in fields of the new instance.
     */
    public static final ThemeFragment newInstance(String message, int item, ViewPager vp) {
        ThemeFragment f = new ThemeFragment();
        Bundle bdl = new Bundle(item);
        f.item = item;
        f.viewPager = vp;
        bdl.putString(EXTRA_MESSAGE, message);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(), 0);
        View root = inflater.inflate(R.layout.dialog_fragment_theme, container, false);

        realm = MyApplication.getThemeDB();
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        // The false flag keeps the horizontal theme list in normal left-to-right order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        if (mAdapter == null) {
            recyclerView.setAdapter(new ThemeAdapter(getActivity(), realm.where(Theme.class).findAll()));
        }

        settingsDB = MyApplication.getSettingsDB();
        // The page expects at least one Settings row; the first one found is both read for the
        // initial size and updated by the seek bar.
        final Settings settings = settingsDB.where(Settings.class).findFirst();
        SeekBar seekBar = (AppCompatSeekBar) root.findViewById(R.id.seek_bar);
        final TextView text_seekbar = (TextView) root.findViewById(R.id.text_seekbar);
        text_seekbar.setText(String.valueOf(settings.getSizeText()));
        // Progress is the text size minus 14, so progress 0 means size 14; a stored size of 20
        // puts the thumb at 6.
        seekBar.setProgress(settings.getSizeText()-14);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Converts back with +14 for both the label and the stored value; progress 4 shows
                // and saves 18.
                text_seekbar.setText(String.valueOf(progress+14));
                newSize = progress;

                // Actualizando la base de datos
                settingsDB.beginTransaction();
                // settings is a managed Realm object, so its setter must run between
                // beginTransaction and commitTransaction; every drag step commits its own write.
                settings.setSizeText(progress+14);
                settingsDB.commitTransaction();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Fonts
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.dialog_fragment_theme_title1));
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.dialog_fragment_theme_title2));
        ThemeConector.setFontBlack((TextView) root.findViewById(R.id.text_seekbar));

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);
        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        View shape = root.findViewById(R.id.shape);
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
        // Closes both handles fetched in onCreateView, the theme one and the settings one.
        realm.close();
        settingsDB.close();
    }
}
