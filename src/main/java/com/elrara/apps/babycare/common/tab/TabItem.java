package com.elrara.apps.babycare.common.tab;

/**
 * A tab title plus a selection flag. TabView.setTabPosition clears all flags before setting one.
 */
public class TabItem {

    private String title;
    private boolean selected;

    public TabItem() {

    }

    public TabItem(String t){
        title = t;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean flag){
        selected = flag;
    }
}
