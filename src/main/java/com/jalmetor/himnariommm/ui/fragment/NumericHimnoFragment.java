/*
 * Shows every Himno as a numbered grid and opens a single hymn when its number is typed into the
 * search box. The Realm from MyApplication.getHimnoDB is fetched in onCreateView, serves both the
 * grid query and the Enter lookup, and is closed in onDestroyView. On Enter the text is matched
 * against number_himno; a match starts OneHimnoActivity with the number and an "origen" extra of
 * "1", and a miss clears the box and shows a toast. Orientation decides the column count, eight in
 * landscape and five in portrait, both at view creation and on a configuration change.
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
import com.jalmetor.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;
import com.jalmetor.himnariommm.ui.adapter.NumericHimnoAdapter;

import io.realm.Realm;

public class NumericHimnoFragment extends Fragment {
    private Realm realm;
    private RecyclerView recyclerView;
    private NumericHimnoAdapter mAdapter;
    private EditText searchview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(), 0);
        View root = inflater.inflate(R.layout.fragment_numeric_himno, container, false);

        realm = MyApplication.getHimnoDB();

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);

        searchview = (EditText) root.findViewById(R.id.searchBox);
        searchview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps a single Enter press from opening the hymn
                // twice.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    String query = searchview.getText().toString();
                    // The query is the raw box text matched as a string; "112" finds the row whose
                    // number_himno is "112", and anything unmatched, including an empty box, takes
                    // the else branch.
                    if(realm.where(Himno.class).equalTo("number_himno",query).findFirst()!=null) {
                        Himno himno = realm.where(Himno.class).equalTo("number_himno",query).findFirst();
                        if (himno.getNumber_himno().equals(query)){
                            Intent intent = new Intent(getContext(), OneHimnoActivity.class);
                            intent.putExtra("himno_number", query);
                            intent.putExtra("origen", "1");
                            startActivity(intent);
                        }
                    }else{
                        // Clearing the box first lets the user type a new number right after the
                        // "Himno no Existe" toast.
                        searchview.setText("");
                        Toast toast = Toast.makeText(getContext(),"Himno no Existe", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Enter is consumed here whether or not a hymn was found; returning false
                    // below leaves other keys to the EditText.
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
            // The span count follows the orientation at creation time: eight columns wide, five
            // tall.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
            }else{
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            }
            recyclerView.setHasFixedSize(true);
            // findAll over Himno gives the adapter every hymn through the Realm that onDestroyView
            // later closes.
            recyclerView.setAdapter(new NumericHimnoAdapter(getActivity(), realm.where(Himno.class).findAll()));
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
        // Only the layout manager is replaced, so the adapter and its data stay while the columns
        // switch between eight and five.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        }else{
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        }
    }
}
