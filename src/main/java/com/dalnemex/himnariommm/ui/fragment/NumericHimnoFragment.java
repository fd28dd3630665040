/*
 * Lets the user open a hymn by number, either by typing it and pressing Enter or by tapping a cell
 * in a grid of all hymns. onCreateView takes the hymn Realm from MyApplication, wires the search
 * box and its clear button, and fills the grid from every Himno record through
 * NumericHimnoAdapter. Columns are 8 in landscape and 5 in portrait, set when the view is built
 * and reset in onConfigurationChanged. The Realm field is used by both the search listener and the
 * grid's query and is closed in onDestroyView.
 */
package com.dalnemex.himnariommm.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;
import com.dalnemex.himnariommm.ui.adapter.NumericHimnoAdapter;

import io.realm.Realm;

public class NumericHimnoFragment extends Fragment {

    /**
     * Must stay open while the view lives, since each Enter press queries it.
     */
    private Realm realm;
    private NumericHimnoAdapter mAdapter;
    private RecyclerView recyclerView;
    private EditText searchview;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(), 0);
        View root = inflater.inflate(R.layout.fragment_numeric_himno, container, false);

        realm = MyApplication.getHimnoDB();

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        searchview = (EditText) root.findViewById(R.id.searchBox);
        searchview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down of Enter, so a single press starts OneHimnoActivity
                // once; other keys return false and go to the EditText.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    // The raw text is compared as a string with number_himno, so surrounding
                    // spaces or leading zeros make a lookup fail unless the stored number has them
                    // too.
                    String number = searchview.getText().toString();
                    if(realm.where(Himno.class).equalTo("number_himno", number).findFirst() != null){
                        Himno himno = realm.where(Himno.class).equalTo("number_himno", number).findFirst();
                        if (himno.getNumber_himno().equals(number)){
                            Intent i = new Intent(getContext(),OneHimnoActivity.class);
                            // Extras are strings; the "origen" value here is "1", while
                            // NumericCoroFragment sends "0" under the same key.
                            i.putExtra("himno_number", number);
                            i.putExtra("origen", "1");
                            startActivity(i);
                        }
                    }else{
                        // A number with no hymn clears the box and shows a short toast; nothing is
                        // opened.
                        searchview.setText("");
                        Toast toast = Toast.makeText(getContext(),"Himno no Existe", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Consuming the Enter key-down keeps the EditText from also acting on it.
                    return true;
                }
                return false;
            }
        });

        ImageView cancel = (ImageView) root.findViewById(R.id.cancel_action);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the box only; the grid and any open screen are untouched.
                searchview.setText("");
            }
        });

        if (mAdapter == null) {
            // Landscape gets 8 columns and any other orientation 5, the same choice
            // onConfigurationChanged makes on rotation.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),8));
            }else{
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),5));
            }
            recyclerView.setHasFixedSize(true);
            // Fills the grid with the findAll results over every Himno, queried through the realm
            // field.
            recyclerView.setAdapter(new NumericHimnoAdapter(getActivity(),realm.where(Himno.class).findAll()));
        }

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);
        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);
        searchview.setTypeface(ThemeConector.getFontRegular(root.getContext()));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the hymn Realm from onCreateView; the next view asks MyApplication.getHimnoDB for
        // one again.
        realm.close();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Replaces the grid's layout manager to match the new orientation, e.g. 8 columns after
        // turning to landscape; the adapter is kept.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),8));
        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),5));
        }
    }

}
