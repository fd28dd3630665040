/*
 * Lists the coros the user has liked. On every resume it reads all LikedCoro entries, looks up the
 * matching Coro by number, and shows the ones it finds in a vertical list with a new adapter; an
 * empty-state view appears when none are found. Both Realms are fetched in onCreateView and closed
 * in onDestroyView, so onResume, which runs between the two, reads from open Realms.
 */
package com.jalmetor.himnariommm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Coro;
import com.jalmetor.himnariommm.domain.LikedCoro;
import com.jalmetor.himnariommm.ui.adapter.LikeCoroAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class LikeCoroFragment extends Fragment {

    private Realm coroDB;
    private Realm likeDB;
    private RecyclerView recyclerView;
    private View root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ThemeConector.setTheme(getActivity(), 0);

        root = inflater.inflate(R.layout.fragment_liked_himno, container, false);

        coroDB = MyApplication.getCoroDB();
        likeDB = MyApplication.getLikeCoroDB();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        coroDB.close();
        likeDB.close();

    }

    @Override
    public void onResume() {
        super.onResume();

        ArrayList<Coro> coroList = new ArrayList<>();

        // Rebuilding the list here rather than in onCreateView means likes added or removed on
        // another screen show up when the user returns.
        RealmResults<LikedCoro> db = likeDB.where(LikedCoro.class).findAll();

        for (int i = 0; i < db.size(); i++){
            Coro coro = coroDB.where(Coro.class).equalTo("number_coro", db.get(i).getNumber()).findFirst();
            // Liked numbers with no matching coro are skipped: three liked entries with one
            // unknown number give a two-row list.
            if (coro != null) {
                coroList.add(coro);
            }
        }

        LinearLayout not = (LinearLayout) root.findViewById(R.id.not_have_fav);

        // The empty message appears whenever the final list is empty, whether there are no likes
        // at all or none of them match a coro.
        if (coroList.size() != 0) {
            not.setVisibility(View.GONE);
        } else {
            not.setVisibility(View.VISIBLE);
        }

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each resume replaces the previous adapter with a new one; setHasFixedSize tells
        // RecyclerView that item changes do not alter its own size.
        recyclerView.setAdapter(new LikeCoroAdapter(getContext(), coroList));
        recyclerView.setHasFixedSize(true);

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        // The layout is shared with the liked-hymn screen, so the subtitle is overwritten with
        // "Coros".
        title_app_subname.setText("Coros");

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.not_have_fav_title));
        ThemeConector.setFontBlack(title_app_subname);
    }
}
