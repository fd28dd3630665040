/*
 * Lists all hymns sorted by search_tag with a fast scroller, and filters them as the user types.
 * Every text change runs a case-insensitive contains query on search_tag against the hymn Realm
 * and sets a fresh AlfabeticHimnoAdapter on the RecyclerView. The fast scroller shows only while
 * the query is empty. The Realm opened in onCreateView backs every result set and is closed in
 * onDestroyView, and onResume asks the first adapter to redraw its rows.
 */
package com.dalnemex.himnariommm.ui.fragment;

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

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.FastScroller;
import com.dalnemex.himnariommm.ui.adapter.AlfabeticHimnoAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

public class AlfabeticHimnoFragment extends Fragment {

    private AlfabeticHimnoAdapter mAdapter;
    private RecyclerView recyclerView;
    private FastScroller fastScroller;
    /**
     * It is opened in onCreateView and closed in onDestroyView. The RealmResults behind each
     * adapter read through it, so it must stay open while the list is visible.
     */
    private Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ThemeConector.setTheme(getActivity(),0);

        // Inflate the layout for this fragment
        final View root = inflater.inflate(R.layout.fragment_alfabetic_himno, container, false);

        realm = MyApplication.getHimnoDB();

        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        // The list is sorted ascending by search_tag, the same field the search box filters on.
        RealmResults<Himno> himno_list = realm.where(Himno.class).findAll().sort("search_tag");
        mAdapter = new AlfabeticHimnoAdapter(getActivity(), himno_list, root);
        recyclerView.setAdapter(mAdapter);

        // This duration from resources is passed on to ScrollingLinearLayoutManager.
        int rate = getResources().getInteger(R.integer.scroll_duration);

        recyclerView.setLayoutManager(new ScrollingLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false, rate));

        fastScroller = (FastScroller) root.findViewById(R.id.fast_scroller);
        fastScroller.setRecyclerView(recyclerView);

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        final EditText searchBox = (EditText) root.findViewById(R.id.searchBox);
        searchBox.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = String.valueOf(s);
                // This query runs on every keystroke. For example, typing ab matches every hymn
                // whose search_tag contains ab, Ab or AB, and the matches are sorted by
                // search_tag.
                RealmResults<Himno> himno_list = realm.where(Himno.class).contains("search_tag", search, Case.INSENSITIVE).findAll().sort("search_tag");
                // A new adapter replaces the old one instead of updating it, and mAdapter still
                // holds only the adapter built in onCreateView.
                recyclerView.setAdapter(new AlfabeticHimnoAdapter(getActivity(), himno_list, root));
                recyclerView.setVerticalFadingEdgeEnabled(true);
                // The fast scroller is hidden for any non-empty query and shown again when the box
                // is empty, for example after cancel_action clears it.
                fastScroller.setVisibility(View.GONE);
                if (search.isEmpty()) fastScroller.setVisibility(View.VISIBLE);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        searchBox.setTypeface(ThemeConector.getFontRegular(root.getContext()));

        ImageButton shape =  (ImageButton) root.findViewById(R.id.shape);
        // The cast requires the button's background to be a GradientDrawable, whose fill then
        // becomes the theme accent color.
        GradientDrawable backgroundGradient = (GradientDrawable)shape.getBackground();
        backgroundGradient.setColor(ThemeConector.getAccentColor(getContext()));

        ImageView line =  (ImageView) root.findViewById(R.id.fastscroller_bubble);
        line.setColorFilter(ThemeConector.getAccentColor(getContext()));

        ImageView cancel_action =  (ImageView) root.findViewById(R.id.cancel_action);
        cancel_action.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Setting empty text triggers onTextChanged, which runs the query with an empty
                // string and shows the fast scroller again.
                searchBox.setText("");
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the adapter created in onCreateView is notified here, because an adapter set by the
        // search watcher is not stored in mAdapter.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing here ends the results read by the current adapter, so it pairs with the open in
        // onCreateView for each view.
        realm.close();
    }
}
