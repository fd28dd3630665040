/*
 * Shows the liked hymns as a vertical list, or an empty-state panel when none can be shown.
 * onCreateView inflates the layout and takes two Realm handles from MyApplication, one for hymns
 * and one for likes. onResume joins them: it looks up each liked record's number in the hymn Realm
 * and passes the matches to LikeHimnoAdapter. Because the list is rebuilt on every resume, likes
 * changed on another screen appear when the user comes back. Both Realms are closed in
 * onDestroyView.
 */
package com.dalnemex.himnariommm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.domain.LikedHimno;
import com.dalnemex.himnariommm.ui.adapter.LikeHimnoAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class LikeHimnoFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Queried in onResume by number_himno to turn each like into a full Himno.
     */
    private Realm himnoDB;
    /**
     * Holds only LikedHimno records, whose numbers are the join key into the hymn Realm.
     */
    private Realm likeDB;
    /**
     * Kept so onResume, which runs after onCreateView, can find the list, the empty panel and the
     * titles.
     */
    private View root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(),0);
        root = inflater.inflate(R.layout.fragment_liked_himno, container, false);

        himnoDB = MyApplication.getHimnoDB();

        likeDB = MyApplication.getLikeHimnoDB();


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        himnoDB.close();
        likeDB.close();
    }

    @Override
    public void onResume() {
        super.onResume();

        ArrayList<Himno> himnoList = new ArrayList<Himno>();
        // Reads every like each time the screen resumes, so the result reflects likes made
        // elsewhere.
        RealmResults<LikedHimno> db = likeDB.where(LikedHimno.class).findAll();

        // A like whose number matches no hymn is skipped, so three likes with one unknown number
        // give a two-item list.
        for (int i = 0; i < db.size(); i++) {
            Himno himno = himnoDB.where(Himno.class)
                    .equalTo("number_himno", db.get(i).getNumber()).findFirst();
            if (himno != null){
                himnoList.add(himno);
            }
        }
        // The panel depends on the joined list, not the raw like count, so likes that match no
        // hymn still show it.
        LinearLayout not = (LinearLayout) root.findViewById(R.id.not_have_fav);
        if (himnoList.size() != 0){
            not.setVisibility(View.GONE);
        }else{
            not.setVisibility(View.VISIBLE);
        }

        // A new layout manager and adapter are set on each resume instead of updating the previous
        // adapter.
        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new LikeHimnoAdapter(getContext(), himnoList));
        recyclerView.setHasFixedSize(true);
        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);
        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.not_have_fav_title));
        ThemeConector.setFontBlack(title_app_subname);
    }

}
