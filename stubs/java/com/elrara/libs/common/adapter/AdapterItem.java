/*
 * Stand-in for the maker's common library: an item of a MultiTypeAdapter, which makes the view
 * holder of its rows.
 */
package com.elrara.libs.common.adapter;

import android.view.ViewGroup;

public interface AdapterItem {

    ItemViewHolder createViewHolder(ViewGroup parent);
}
