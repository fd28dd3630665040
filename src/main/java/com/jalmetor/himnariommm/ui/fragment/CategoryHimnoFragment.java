/*
 * Builds the hymn category screen: a fixed list of category names is shown as a two-column grid,
 * and a second, vertical list sits inside a card that starts hidden. Both lists and the card are
 * handed to CategoryHimnoAdapter together with the names, so any later interplay between the grid
 * and the results list happens in that adapter rather than here. Category is a small holder for
 * one name and serves as the item type of the list.
 */
package com.jalmetor.himnariommm.ui.fragment;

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

import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.ui.adapter.CategoryHimnoAdapter;

import java.util.ArrayList;

public class CategoryHimnoFragment extends Fragment {

    public CategoryHimnoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ThemeConector.setTheme(getActivity(), 0);

        View root = inflater.inflate(R.layout.fragment_category_himno, container, false);

        RecyclerView recyclerCategories = (RecyclerView) root.findViewById(R.id.list_categories);
        RecyclerView recyclerResuelts = (RecyclerView) root.findViewById(R.id.list_resuelts);
        CardView cardResuelts = (CardView) root.findViewById(R.id.card_resuelts);

        // The adapter receives the entries in exactly this order; if each of the 27 names fills
        // one cell of the two-column grid, they take 14 rows and the last row holds only
        // "Bienvenida".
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

        // The results list gets its vertical layout manager here even though no adapter is set on
        // it in this method, and its card starts as GONE, so it takes no space in the layout.
        recyclerResuelts.setLayoutManager(new LinearLayoutManager(getActivity()));
        cardResuelts.setVisibility(View.GONE);

        recyclerCategories.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is the only code given references to the context, the names, both lists and
        // the results card.
        recyclerCategories.setAdapter(new CategoryHimnoAdapter(getActivity(), arrayList, recyclerCategories, recyclerResuelts, cardResuelts));

        TextView title_app_name = (TextView) root.findViewById(R.id.title_app_name);
        TextView title_app_subname = (TextView) root.findViewById(R.id.title_app_subname);

        // The two title lines use different weights: regular for the app name, black for the
        // subtitle.
        ThemeConector.setFontRegular(title_app_name);
        ThemeConector.setFontBlack(title_app_subname);

        return root;
    }

    /**
     * An inner, non-static class, so each Category also holds a reference to the enclosing
     * fragment; name is package-visible as well as reachable through the getter and setter.
     */
    public class Category {
        String name;

        Category(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
