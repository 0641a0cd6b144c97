/*
 * Target for a finished DetailInfo; DetailActivity implements show() by binding it.
 */
package com.elrara.apps.babycare.detail;

public interface DetailView {
    void show(DetailInfo detail);
}
