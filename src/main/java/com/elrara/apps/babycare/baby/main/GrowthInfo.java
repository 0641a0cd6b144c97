package com.elrara.apps.babycare.baby.main;

/**
 * The home screen's summary. MainPresenter fills it under its own names and MainActivity reads it
 * under the names of the screen's text views: day is the birthday field (today's date), state the
 * age, length the height, sleep the weight, feed the detail and diaper the name.
 */
class GrowthInfo {
    private String age;
    private String name;
    private boolean boy;
    private String birthday;
    private String detail;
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

    public String getDay() {
        return birthday;
    }

    public String getState() {
        return age;
    }

    public String getLength() {
        return height;
    }

    public String getSleep() {
        return weight;
    }

    public String getFeed() {
        return detail;
    }

    public String getDiaper() {
        return name;
    }
}
