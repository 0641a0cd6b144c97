/*
 * Carries one growth-reference row whose six text fields are set only by the constructor and never
 * changed afterwards. Height and weight come as a boy pair and a girl pair, so one row serves
 * either sex.
 */
package com.elrara.apps.babycare.baby.main;

/**
 * One row of growth_index.json: an age text as calcBabyAge gives it, its detail, and the height
 * and weight texts for boys and girls.
 */
class GrowthIndexItem {
    private String age;
    private String detail;
    private String boyHeight;
    private String boyWeight;
    private String girlHeight;
    private String girlWeight;

    /**
     * Parameter order is age and detail, then boy height and weight, then girl height and weight.
     * All are Strings, so swapping two of them still compiles.
     */
    GrowthIndexItem(String age, String detail, String boyHeight, String boyWeight, String girlHeight, String girlWeight) {
        this.age = age;
        this.detail = detail;
        this.boyHeight = boyHeight;
        this.boyWeight = boyWeight;
        this.girlHeight = girlHeight;
        this.girlWeight = girlWeight;
    }

    public String getAge() {
        return age;
    }

    public String getDetail() {
        return detail;
    }

    public String getBoyHeight() {
        return boyHeight;
    }

    public String getBoyWeight() {
        return boyWeight;
    }

    public String getGirlHeight() {
        return girlHeight;
    }

    public String getGirlWeight() {
        return girlWeight;
    }
}
