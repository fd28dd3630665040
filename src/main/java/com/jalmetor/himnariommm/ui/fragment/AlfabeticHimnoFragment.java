/*
 * Shows every hymn sorted by search_tag in a RecyclerView with a fast scroller and narrows the
 * list as the user types in a search box. onCreateView runs the full query once. After that, every
 * text change runs a case-insensitive contains query on search_tag and replaces the adapter with a
 * new one over the matches. The fast scroller is hidden unless the box is empty. The hymn Realm
 * opened in onCreateView serves every later query until onDestroyView closes it. onResume asks the
 * first adapter to rebind its rows each time the fragment returns.
 */
package com.jalmetor.himnariommm.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.FastScroller;
import com.dalnemex.himnariommm.ui.fragment.ScrollingLinearLayoutManager;
import com.jalmetor.himnariommm.ui.adapter.AlfabeticHimnoAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Alfabetic Himnos Fragment:
 * Sorted by the search tag of the Himno.
 * Uses a RealmRecyclerViewAdapter.
 */
public class AlfabeticHimnoFragment extends Fragment {

    /**
     * Hymn Realm used by the initial query and each search; closed in onDestroyView.
     */
    private Realm realm;
    private RecyclerView recyclerView;
    private AlfabeticHimnoAdapter mAdapter;
    private FastScroller fastScroller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ThemeConector.setTheme(getActivity(), 0);

        final View root = inflater.inflate(R.layout.fragment_alfabetic_himno, container, false);

        realm = MyApplication.getHimnoDB();

        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);

        // The full list uses the same search_tag order that every filtered result below uses.
        RealmResults<Himno> results = realm.where(Himno.class).findAll().sort("search_tag");

        mAdapter = new AlfabeticHimnoAdapter(getActivity(), results, root);
        recyclerView.setAdapter(mAdapter);

        int duration = getResources().getInteger(R.integer.scroll_duration);
        recyclerView.setLayoutManager(new ScrollingLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, duration));
        fastScroller = (FastScroller) root.findViewById(R.id.fast_scroller);
        fastScroller.setRecyclerView(recyclerView);

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        final EditText searchBox = (EditText) root.findViewById(R.id.searchBox);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String text = String.valueOf(charSequence);

                // Keeps hymns whose search_tag contains the typed text ignoring case, sorted like
                // the full list; typing "gr" also keeps a tag containing "GR".
                RealmResults<Himno> results = realm.where(Himno.class).contains("search_tag", text, Case.INSENSITIVE).findAll().sort("search_tag");

                // Each keystroke builds a separate adapter; mAdapter still holds the one created
                // over the full list above.
                AlfabeticHimnoAdapter realmAdapter = new AlfabeticHimnoAdapter(getActivity(), results, root);
                recyclerView.setAdapter(realmAdapter);

                recyclerView.setVerticalFadingEdgeEnabled(true);
                // The scroller shows only for the unfiltered list: any non-empty text hides it,
                // and empty text makes it visible again.
                fastScroller.setVisibility(View.GONE);

                if (text.isEmpty()) fastScroller.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        searchBox.setTypeface(ThemeConector.getFontRegular(root.getContext()));

        ImageButton iv = (ImageButton) root.findViewById(R.id.shape);


        // Requires the button background in the layout to be a GradientDrawable, otherwise this
        // cast throws ClassCastException.
        GradientDrawable backgroundGradient = (GradientDrawable)iv.getBackground();
        backgroundGradient.setColor(ThemeConector.getAccentColor(getContext()));

        ImageView line = (ImageView) root.findViewById(R.id.fastscroller_bubble);
        line.setColorFilter(ThemeConector.getAccentColor(getContext()));

        ImageView cancel = (ImageView) root.findViewById(R.id.cancel_action);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the box triggers onTextChanged with empty text, which rebuilds the list
                // and shows the fast scroller again.
                searchBox.setText("");
            }
        });
        return root;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Notifies mAdapter, the adapter from onCreateView, so its rows are bound again on return
        // to this fragment.
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm that the search listener queries, so searches can only happen while
        // this view exists.
        realm.close();
    }

}
