/*
 * Shows every chorus sorted by search_tag in a RecyclerView with a fast scroller and filters the
 * list as the user types. The full list is built once in onCreateView. Each change to the search
 * box runs a new case-insensitive contains query on search_tag and swaps in a fresh adapter over
 * those results. The fast scroller stays hidden while the box holds text. The chorus Realm opened
 * in onCreateView is reused by every search and closed in onDestroyView, so searches only run
 * while the view exists. Theme accent color tints the search button background and the fast
 * scroller bubble.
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
import com.jalmetor.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.ui.FastScroller;
import com.dalnemex.himnariommm.ui.fragment.ScrollingLinearLayoutManager;
import com.jalmetor.himnariommm.ui.adapter.AlfabeticCoroAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Alfabetic Coros Fragment:
 * Sorted by the search tag.
 * Uses a RealmRecyclerViewAdapter.
 */
public class AlfabeticCoroFragment extends Fragment {

    /**
     * Chorus Realm shared by the initial query and every search query; closed in onDestroyView.
     */
    private Realm realm;
    private RecyclerView recyclerView;
    private AlfabeticCoroAdapter mAdapter;
    private FastScroller fastScroller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ThemeConector.setTheme(getActivity(), 0);

        final View root = inflater.inflate(R.layout.fragment_alfabetic_coro, container, false);

        realm = MyApplication.getCoroDB();

        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);

        // Sorted by search_tag so the list order matches the order the filtered results use below.
        RealmResults<Coro> results = realm.where(Coro.class).findAll().sort("search_tag");

        mAdapter = new AlfabeticCoroAdapter(getActivity(), results, root);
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

                // Matches any chorus whose search_tag contains the typed text in any letter case,
                // re-sorted the same way as the full list; typing "ab" also matches a tag holding
                // "AB".
                RealmResults<Coro> results = realm.where(Coro.class).contains("search_tag", text, Case.INSENSITIVE).findAll().sort("search_tag");

                // A new adapter is built on every text change; mAdapter keeps pointing to the
                // first adapter over the full list.
                AlfabeticCoroAdapter realmAdapter = new AlfabeticCoroAdapter(getActivity(), results, root);
                recyclerView.setAdapter(realmAdapter);

                recyclerView.setVerticalFadingEdgeEnabled(true);
                // Hidden while a filter is active and shown again only when the box is empty, for
                // example after the cancel button clears it.
                fastScroller.setVisibility(View.GONE);

                if (text.isEmpty()) fastScroller.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        searchBox.setTypeface(ThemeConector.getFontRegular(root.getContext()));

        ImageButton iv = (ImageButton) root.findViewById(R.id.shape);


        // The cast requires the button's background to be a GradientDrawable; any other drawable
        // type throws ClassCastException here.
        GradientDrawable backgroundGradient = (GradientDrawable)iv.getBackground();
        backgroundGradient.setColor(ThemeConector.getAccentColor(getContext()));

        ImageView line = (ImageView) root.findViewById(R.id.fastscroller_bubble);
        line.setColorFilter(ThemeConector.getAccentColor(getContext()));

        ImageView cancel = (ImageView) root.findViewById(R.id.cancel_action);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which reruns the query with an empty
                // filter and brings the fast scroller back.
                searchBox.setText("");
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the Realm cannot be queried, so no search may run once the view is destroyed.
        realm.close();
    }
}
