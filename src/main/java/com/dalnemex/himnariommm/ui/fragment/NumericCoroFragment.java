/*
 * Lets the user open a chorus by number, either by typing it and pressing Enter or by tapping a
 * cell in a grid of all choruses. onCreateView takes the chorus Realm from MyApplication, wires
 * the search box and its clear button, and fills the grid from every Coro record through
 * NumericCoroAdapter. The grid has 8 columns in landscape and 5 in portrait, chosen when the view
 * is built and again in onConfigurationChanged. The Realm field is shared by the search listener
 * and the grid's query and is closed in onDestroyView.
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
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;
import com.dalnemex.himnariommm.ui.adapter.NumericCoroAdapter;

import io.realm.Realm;

public class NumericCoroFragment extends Fragment {

    /**
     * Used by the key listener on every Enter press, so it has to stay open for as long as the
     * view exists.
     */
    private Realm realm;
    private NumericCoroAdapter mAdapter;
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
        // Reuses the hymn screen's layout; only the data source and the target activity differ.
        View root = inflater.inflate(R.layout.fragment_numeric_himno, container, false);

        realm = MyApplication.getCoroDB();

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        searchview = (EditText) root.findViewById(R.id.searchBox);
        searchview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter runs a search, so one press opens one activity,
                // not two; other keys return false and reach the EditText as usual.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {

                    // The typed text is matched as a string with exact equality against
                    // number_coro, so "7" finds a chorus stored as "7" but not one stored as "07".
                    String number = searchview.getText().toString();
                    if(realm.where(Coro.class)
                            .equalTo("number_coro", number).findFirst() != null){
                        Coro c = realm.where(Coro.class)
                                .equalTo("number_coro", number).findFirst();
                        if (c .getNumber_coro().equals(number)){
                            Intent i = new Intent(getContext(),OneCoroActivity.class);
                            // Both values go as string extras; NumericHimnoFragment uses the same
                            // "origen" key with "1" instead of "0".
                            i.putExtra("coro_number", number);
                            i.putExtra("origen", "0");
                            startActivity(i);
                        }
                    }else{
                        // An unknown number clears the box and shows a short toast instead of
                        // opening a screen.
                        searchview.setText("");
                        Toast toast = Toast.makeText(getContext(),"Coro no Existe", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Returning true consumes the Enter key-down so the EditText does not handle
                    // it as well.
                    return true;
                }
                return false;
            }
        });

        ImageView cancel = (ImageView) root.findViewById(R.id.cancel_action);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empties the box; no search runs and the grid is left as it is.
                searchview.setText("");
            }
        });

        if (mAdapter == null) {
            // Column count follows the current orientation: 8 in landscape, 5 otherwise, the same
            // rule onConfigurationChanged applies.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),8));
            }else{
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),5));
            }
            recyclerView.setHasFixedSize(true);
            // The adapter receives the results of findAll over all choruses, read through the
            // realm field.
            recyclerView.setAdapter(new NumericCoroAdapter(getActivity(),realm.where(Coro.class).findAll()));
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
        // Closes the Realm taken in onCreateView; a new view calls MyApplication.getCoroDB again.
        realm.close();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the resources and swaps in a new grid manager, so rotating to
        // landscape turns 5 columns into 8 while the adapter stays set.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),8));
        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),5));
        }
    }

}
