/*
 * Builds a screen that shows a fixed set of hymn category names in a two-column grid, with a
 * second, vertical list and its card hidden at first. onCreateView creates one Category per name,
 * in a set order, and hands that list, both RecyclerViews and the results card to
 * CategoryHimnoAdapter, so any later change to the second list or to the card can only come
 * through references held by the adapter, since this fragment keeps none of them.
 */
package com.dalnemex.himnariommm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.ui.adapter.CategoryHimnoAdapter;

import java.util.ArrayList;

public class CategoryHimnoFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Holds one category label; as a non-static inner class each instance keeps a reference to the
     * enclosing fragment, and its package-private constructor means it is created only within this
     * package.
     */
    public class Category{
        String name;

        Category(String name){
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThemeConector.setTheme(getActivity(),0);
        View root = inflater.inflate(R.layout.fragment_category_himno, container, false);
        RecyclerView recyclerCategories = (RecyclerView) root.findViewById(R.id.list_categories);
        RecyclerView recyclerResuelts = (RecyclerView) root.findViewById(R.id.list_resuelts);
        CardView cardResuelts = (CardView) root.findViewById(R.id.card_resuelts);

        // List order is display order: 27 entries, "Adoración" first and "Bienvenida" last, placed
        // two per row by the grid below, which gives 14 rows with one item in the last.
        ArrayList<Category> arrayList = new ArrayList<>();
        arrayList.add(new Category("Adoración"));
        arrayList.add(new Category("Alabanza"));
        arrayList.add(new Category("Arrepentimiento"));
        arrayList.add(new Category("Avivamiento-Espiritu Santo"));
        arrayList.add(new Category("Bautismo en Agua"));
        arrayList.add(new Category("Comunión"));
        arrayList.add(new Category("Confianza"));
        arrayList.add(new Category("Conflicto y Victoria"));
        arrayList.add(new Category("Consagración"));
        arrayList.add(new Category("Consuelo"));
        arrayList.add(new Category("Evangelización"));
        arrayList.add(new Category("Fe"));
        arrayList.add(new Category("Gozo"));
        arrayList.add(new Category("Hogar Celestial"));
        arrayList.add(new Category("Matrimonio"));
        arrayList.add(new Category("Misioneros"));
        arrayList.add(new Category("Navidad"));
        arrayList.add(new Category("Niños"));
        arrayList.add(new Category("Obediencia"));
        arrayList.add(new Category("Oración"));
        arrayList.add(new Category("Paz"));
        arrayList.add(new Category("Resurrección"));
        arrayList.add(new Category("Salvación"));
        arrayList.add(new Category("Santidad Divina"));
        arrayList.add(new Category("Santa Cena"));
        arrayList.add(new Category("Venida de Cristo"));
        arrayList.add(new Category("Bienvenida"));

        // The results list gets its layout manager now, though no adapter is set on it here; a
        // RecyclerView needs a layout manager before it can lay out any items.
        recyclerResuelts.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Hidden from the start; this fragment never shows it again, and only the reference passed
        // to the adapter below could change that.
        cardResuelts.setVisibility(View.GONE);
        recyclerCategories.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The adapter receives the fragment's activity as its context, along with the category
        // list and the three views looked up above.
        recyclerCategories.setAdapter(new CategoryHimnoAdapter(getActivity(),arrayList,recyclerCategories,recyclerResuelts,cardResuelts));

        TextView title_app_name    = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        return root;
    }
}
