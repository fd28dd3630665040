/*
 * Lists hymn categories and, when one is tapped, swaps the list for a card of matching hymns. The
 * adapter holds the category RecyclerView, the results RecyclerView and the card supplied by its
 * caller, and toggles their visibility: a tap hides the categories, shows the card and fills the
 * results list with a ListCategoryHimnoAdapter over a Realm query, while the card's return icon
 * restores the categories. The Realm instance is taken from MyApplication while binding, and a
 * click can only come from a bound row, so it is set before any query runs.
 */
package com.dalnemex.himnariommm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.ui.fragment.CategoryHimnoFragment;

import io.realm.Realm;

import java.util.ArrayList;

public class CategoryHimnoAdapter extends RecyclerView.Adapter<CategoryHimnoAdapter.AttribHimnoHolder> {

    /**
     * Has to be an Activity, since the card's title and return icon are looked up with
     * findViewById on it.
     */
    Activity context;
    private ArrayList<CategoryHimnoFragment.Category> attributes;
    private RecyclerView recyclerCategories;
    private RecyclerView recyclerResuelts;
    private CardView cardResuelts;
    /**
     * Set on each bind and read when a category is tapped.
     */
    private Realm himnoDB;

    public CategoryHimnoAdapter(Activity context, ArrayList<CategoryHimnoFragment.Category> attributes, RecyclerView recyclerCategories, RecyclerView recyclerResuelts, CardView cardResuelts) {
        this.context = context;
        this.attributes = attributes;
        this.recyclerCategories = recyclerCategories;
        this.recyclerResuelts = recyclerResuelts;
        this.cardResuelts = cardResuelts;
    }

    @Override
    public AttribHimnoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_himno, parent, false);
        return new AttribHimnoHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttribHimnoHolder holder, int position) {
        final CategoryHimnoFragment.Category attrib = attributes.get(position);
        holder.text.setText(attrib.getName());

        ThemeConector.setFontRegular(holder.text);
        himnoDB = MyApplication.getHimnoDB();

        // attrib and holder are captured per bind, so after recycling the listener uses the
        // category the row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowListHimnos(attrib, holder);
            }
        });

        ThemeConector.setFontRegular(holder.text);
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }


    // Hides the category list and shows the hymns tagged with the chosen category
    private void ShowListHimnos(CategoryHimnoFragment.Category attrib, final AttribHimnoHolder holder) {
        recyclerCategories.setVisibility(View.GONE);
        cardResuelts.setVisibility(View.VISIBLE);

        // A fresh layout manager and adapter are set on every tap, replacing the results of the
        // previous category.
        recyclerResuelts.setLayoutManager(new LinearLayoutManager(context));
        // Realm's contains is a substring match, so a category named "Joy" also matches hymns
        // whose tag_category holds "Joyful".
        recyclerResuelts.setAdapter(new ListCategoryHimnoAdapter(context, himnoDB.where(Himno.class).contains("tag_category", attrib.getName()).findAll()));
        recyclerResuelts.getAdapter().notifyDataSetChanged();

        // These views belong to the activity layout rather than to a row, so they are found
        // through the activity; each tap sets a new return listener over the old one.
        ImageView icon_return = (ImageView) context.findViewById(R.id.title_return_card_resuelts);

        TextView title_card = (TextView) context.findViewById(R.id.title_text_card_resuelts);

        ThemeConector.setFontRegular(title_card);
        ThemeConector.setPrimaryColorImageView(icon_return);
        ThemeConector.setPrimaryColorTextView(title_card, attrib.getName());
        ThemeConector.setFontBlack(title_card);

        icon_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only visibility is switched back; the results adapter stays in place until the
                // next category tap replaces it.
                recyclerCategories.setVisibility(View.VISIBLE);
                cardResuelts.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Looks up the category row's image and name views once per inflated row.
     */
    class AttribHimnoHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        AttribHimnoHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.category_image);
            text = (TextView) itemView.findViewById(R.id.category_name);
        }
    }
}
