/*
 * Lists the user's favorite choruses: each LikedCoro record holds a chorus number, and each number
 * is resolved against the chorus database, skipping numbers with no match. The list is rebuilt and
 * a new adapter attached on every onResume, so favorites changed elsewhere show up on return, and
 * an empty result reveals the no-favorites panel. Both Realms are opened with the view and closed
 * in onDestroyView.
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
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.domain.LikedCoro;
import com.dalnemex.himnariommm.ui.adapter.LikeCoroAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Fragment que visualiza los coros marcados como favoritos
 */
public class LikeCoroFragment extends Fragment {

    private Realm coroDB;
    private Realm likeDB;
    private RecyclerView recyclerView;
    /**
     * Kept so onResume, which runs after onCreateView, can find views in the inflated layout.
     */
    private View root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(),0);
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

    /**
     * este método indica que pasa despues de que el fragment
     * se inicia
     */
    @Override
    public void onResume() {
        super.onResume();

        ArrayList<Coro> coroList = new ArrayList<Coro>();
        // All liked records, in the order Realm returns them; the list shown follows this order.
        RealmResults<LikedCoro> db = likeDB.where(LikedCoro.class).findAll();

        // One lookup per liked entry; for example three liked numbers, one missing from the chorus
        // database, give a list of two.
        for(int i = 0;i<db.size();i++){
            Coro coro = coroDB.where(Coro.class).
                    equalTo("number_coro", db.get(i).getNumber()).findFirst();

            if(coro != null){
                coroList.add(coro);
            }

        }
        LinearLayout not  = (LinearLayout) root.findViewById(R.id.not_have_fav);
        // Depends on resolved choruses, not on liked records: if every liked number is missing,
        // the panel still shows.
        if(coroList.size() !=0){
            not.setVisibility(View.GONE);
        }else{
            not.setVisibility(View.VISIBLE);
        }

        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new LikeCoroAdapter(getContext(),coroList));
        recyclerView.setHasFixedSize(true);

        TextView title_app_name    = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);
        // The subtitle is set in code to mark this as the chorus list.
        title_app_subname.setText("Coros");

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontRegular((TextView) root.findViewById(R.id.not_have_fav_title));
        ThemeConector.setFontBlack(title_app_subname);
    }


}
