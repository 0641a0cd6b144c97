/*
 * Stand-in for the maker's common library: holds one MultiTypeAdapter row and binds an item to it.
 */
package com.elrara.libs.common.adapter;

import android.view.View;

public interface ItemViewHolder<T> {

    View getView();

    void bind(T data);
}
