/*
 * Shows hymn categories as a list, and swaps that list for a card of matching hymns when one is
 * tapped. The adapter is given the category RecyclerView, the results RecyclerView and the card
 * that contains them. A tap hides the categories, shows the card, and fills the results list with
 * a new ListCategoryHimnoAdapter over the Realm query for that category. The card's return icon
 * reverses the visibility. The Realm handle is fetched during binding, so a click can only query
 * after its row has been bound.
 */
package com.jalmetor.himnariommm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.himnariommm.MyApplication;
import com.jalmetor.himnariommm.R;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Himno;
import com.jalmetor.himnariommm.ui.fragment.CategoryHimnoFragment;

import io.realm.Realm;

import java.util.ArrayList;

public class CategoryHimnoAdapter extends RecyclerView.Adapter<CategoryHimnoAdapter.AttribHimnoHolder> {
    /**
     * Both lists are swapped by visibility only; neither is recreated when switching back.
     */
    private RecyclerView recyclerCategories,recyclerResuelts;
    private CardView cardResuelts;
    /**
     * Must be an Activity, because the card's title and return icon are found with
     * context.findViewById in the activity's whole layout.
     */
    Activity context;
    /**
     * Set from MyApplication in each onBindViewHolder and then read by ShowListHimnos when a row
     * is clicked.
     */
    private Realm himnoDB;

    class AttribHimnoHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView image;

        AttribHimnoHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.category_image);
            text = (TextView) itemView.findViewById(R.id.category_name);
        }
    }

    /**
     * Category list shown in order; its size is the item count.
     */
    private ArrayList<CategoryHimnoFragment.Category> attributes;


    public CategoryHimnoAdapter(Activity context, ArrayList<CategoryHimnoFragment.Category> attributes,
                                RecyclerView recyclerCategories, RecyclerView recyclerResuelts,
                                CardView cardResuelts) {
        this.context = context;
        this.attributes = attributes;
        this.recyclerCategories = recyclerCategories;
        this.recyclerResuelts = recyclerResuelts;
        this.cardResuelts = cardResuelts;


    }

    @Override
    public AttribHimnoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_category_himno, parent, false);

        return new AttribHimnoHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttribHimnoHolder holder, int position) {
        final CategoryHimnoFragment.Category attrib = attributes.get(position);
        holder.text.setText(attrib.getName());
        ThemeConector.setFontRegular(holder.text);
        // Assigned here and not in the constructor, so the database handle exists by the time any
        // row can be clicked.
        himnoDB = MyApplication.getHimnoDB();

        // The row's category is captured, so a click always queries the category that row
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowListHimnos(attrib, holder);
            }
        });
        ThemeConector.setFontRegular(holder.text);
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }


    /**
     * Ordering: the categories are hidden and the card shown first, then the results list gets a
     * new layout manager and adapter on every tap, so earlier results are discarded.
     */
    private void ShowListHimnos(CategoryHimnoFragment.Category attrib, final AttribHimnoHolder holder) {
        recyclerCategories.setVisibility(View.GONE);
        cardResuelts.setVisibility(View.VISIBLE);
        recyclerResuelts.setLayoutManager(new LinearLayoutManager(context));
        // contains matches the category name as a substring of tag_category, so a hymn whose tag
        // lists several categories appears under each of them.
        recyclerResuelts.setAdapter(new ListCategoryHimnoAdapter(context,
                himnoDB.where(Himno.class).contains("tag_category", attrib.getName()).findAll()));
        recyclerResuelts.getAdapter().notifyDataSetChanged();
        // Looked up in the activity on every tap, and the return listener is reset on each tap, so
        // it always acts on the current card.
        ImageView icon_return = (ImageView) context.findViewById(R.id.title_return_card_resuelts);
        TextView title_card = (TextView) context.findViewById(R.id.title_text_card_resuelts);
        ThemeConector.setFontRegular(title_card);
        ThemeConector.setPrimaryColorImageView(icon_return);
        ThemeConector.setPrimaryColorTextView(title_card, attrib.getName());
        ThemeConector.setFontBlack(title_card);
        // Going back only flips visibility; the results adapter stays attached until the next
        // category is tapped.
        icon_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerCategories.setVisibility(View.VISIBLE);
                cardResuelts.setVisibility(View.GONE);
            }
        });
    }
}
