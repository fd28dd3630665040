/*
 * Lists the hymns the user has liked: on each resume it reads every LikedHimno row from one Realm,
 * finds the Himno with the same number in a second Realm, and hands the found hymns to a
 * LikeHimnoAdapter shown as a vertical list. Both Realm handles are fetched when the view is
 * created and closed when it is destroyed, so the queries in onResume run between those two
 * points. A notice panel replaces the list when no liked number matches a hymn.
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
import com.jalmetor.himnariommm.domain.Himno;
import com.jalmetor.himnariommm.domain.LikedHimno;
import com.jalmetor.himnariommm.ui.adapter.LikeHimnoAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class LikeHimnoFragment extends Fragment {
    /**
     * Both handles are set in onCreateView and closed in onDestroyView; onResume reads from them,
     * relying on the lifecycle calling it only after the view exists.
     */
    private Realm himnoDB, likeDB;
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

        // Rebuilt on every resume, so likes changed while the fragment was paused show up when it
        // returns.
        ArrayList<Himno> himnoList = new ArrayList<>();
        RealmResults<LikedHimno> db = likeDB.where(LikedHimno.class).findAll();
        for (int i=0; i<db.size(); i++){
            Himno himno = himnoDB.where(Himno.class).equalTo("number_himno", db.get(i).getNumber()).findFirst();
            // A liked number with no matching hymn is skipped, so the list can be shorter than the
            // liked rows; three likes where one number has no Himno give two items.
            if(himno!=null){
                himnoList.add(himno);
            }
        }

        LinearLayout not = (LinearLayout) root.findViewById(R.id.not_have_fav);
        // Zero matches show the not_have_fav panel; any match hides it with GONE so it takes no
        // space in the layout.
        if (himnoList.size()==0){
            not.setVisibility(View.VISIBLE);
        }else{
            not.setVisibility(View.GONE);
        }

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
