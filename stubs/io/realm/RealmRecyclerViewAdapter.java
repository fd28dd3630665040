/*
 * Stand-in for Realm's RecyclerView adapter (io.realm), written for this project from its callers. With
 * autoUpdate, it runs its query again and redraws after every commit on its data's Realm.
 */
package io.realm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    protected final LayoutInflater inflater;
    private final OrderedRealmCollection<T> data;

    public RealmRecyclerViewAdapter(Context context, final OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        if (autoUpdate && data instanceof RealmResults) {
            ((RealmResults<T>) data).query.realm.schema.listeners.add(new Runnable() {
                @Override
                public void run() {
                    ((RealmResults<T>) data).refresh();
                    notifyDataSetChanged();
                }
            });
        }
    }

    public OrderedRealmCollection<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
