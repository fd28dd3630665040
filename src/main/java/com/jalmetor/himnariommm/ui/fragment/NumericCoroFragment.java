/*
 * Shows every Coro as a numbered grid and lets the user jump straight to one by typing its number.
 * The Realm handle from MyApplication.getCoroDB is fetched in onCreateView, used both for the
 * grid's query and for the lookup on Enter, and closed in onDestroyView. Pressing Enter looks up
 * the typed text as a number_coro value and starts OneCoroActivity with it, or clears the box and
 * shows a toast when nothing matches. The grid has eight columns in landscape and five in
 * portrait, chosen when the view is built and again on a configuration change.
 */
package com.jalmetor.himnariommm.ui.fragment;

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

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.OneCoroActivity;
import com.jalmetor.himnariommm.ui.adapter.NumericCoroAdapter;

import io.realm.Realm;

public class NumericCoroFragment extends Fragment {
    private Realm realm;
    private RecyclerView recyclerView;
    private NumericCoroAdapter mAdapter;
    private EditText searchview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(), 0);
        View root = inflater.inflate(R.layout.fragment_numeric_himno, container, false);

        realm = MyApplication.getCoroDB();

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);

        searchview = (EditText) root.findViewById(R.id.searchBox);
        searchview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter acts, so one press does not search twice for its down
                // and up events.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    String query = searchview.getText().toString();
                    // The typed text is compared as a string with number_coro; typing "25" opens
                    // the coro stored as "25", while text with no match clears the box and shows
                    // "Coro no Existe".
                    if(realm.where(Coro.class).equalTo("number_coro",query).findFirst()!=null) {
                        Coro coro = realm.where(Coro.class).equalTo("number_coro",query).findFirst();
                        if (coro.getNumber_coro().equals(query)){
                            Intent intent = new Intent(getContext(), OneCoroActivity.class);
                            intent.putExtra("coro_number", query);
                            intent.putExtra("origen", "0");
                            startActivity(intent);
                        }
                    }else{
                        searchview.setText("");
                        Toast toast = Toast.makeText(getContext(),"Coro no Existe", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Returning true consumes Enter so the EditText does not also handle it; every
                    // other key returns false and types normally.
                    return true;
                }
                return false;
            }
        });

        ImageView cancel = (ImageView) root.findViewById(R.id.cancel_action);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchview.setText("");
            }
        });

        if (mAdapter == null) {
            // Eight columns in landscape and five in portrait; onConfigurationChanged repeats the
            // same choice.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
            }else{
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            }
            recyclerView.setHasFixedSize(true);
            // The adapter receives findAll over every Coro, read through the same Realm that
            // onDestroyView closes.
            recyclerView.setAdapter(new NumericCoroAdapter(getActivity(), realm.where(Coro.class).findAll()));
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
        realm.close();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Swapping in a new layout manager changes the column count for the new orientation while
        // keeping the existing adapter.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        }
    }
}
