/*
 * Single-method contract; DetailActivity calls load() once, right after constructing the
 * presenter.
 */
package com.elrara.apps.babycare.detail;

public interface DetailPresenter {

    void load();
}
