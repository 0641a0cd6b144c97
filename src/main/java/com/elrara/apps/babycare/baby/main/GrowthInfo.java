/*
 * Mutable holder that is filled field by field through setters and read back through getters.
 * Nothing is computed or checked here. Fields never set stay null, and boy stays false.
 */
package com.elrara.apps.babycare.baby.main;

/**
 * The home screen's summary, as MainPresenter fills it and MainActivity shows it. birthday holds the
 * date the presenter passes (today's).
 */
class GrowthInfo {
    /**
     * Kept in whatever form the setter is given; no parsing happens here.
     */
    private String age;
    private String name;
    private boolean boy;
    private String birthday;
    private String detail;
    /**
     * Height and weight are plain texts, so their units and formatting come entirely from whoever
     * sets them.
     */
    private String height;
    private String weight;

    public void setAge(String age) {
        this.age = age;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBoy(boolean boy) {
        this.boy = boy;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }
}
