/*
 * Stand-in for the maker's common library: a BaseAdapter over a list of items of several
 * classes. The view type is the index of the item's class in types; a row keeps its view holder
 * in its tag and is reused for items of the same type.
 */
package com.elrara.libs.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class MultiTypeAdapter<T extends AdapterItem> extends BaseAdapter {
    private final List<T> items;
    private final Class[] types;

    public MultiTypeAdapter(List<T> items, Class[] types) {
        this.items = items;
        this.types = types;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, types.length);
    }

    @Override
    public int getItemViewType(int position) {
        Class itemClass = items.get(position).getClass();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == itemClass) {
                return i;
            }
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = items.get(position);
        ItemViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ItemViewHolder) {
            holder = (ItemViewHolder) convertView.getTag();
        } else {
            holder = item.createViewHolder(parent);
            holder.getView().setTag(holder);
        }
        holder.bind(item);
        return holder.getView();
    }
}
