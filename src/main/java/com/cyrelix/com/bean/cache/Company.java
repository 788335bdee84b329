/*
 * Pairs a Chinese and an English name, with the constructor taking the Chinese name first. Both
 * getters turn null into an empty string.
 */
package com.cyrelix.com.bean.cache;

public class Company {

    public Company(String chineseName, String englishName) {
        this.englishName = englishName;
        this.chineseName = chineseName;
    }

    private String chineseName;
    private String englishName;

    public String getChineseName() {
        return chineseName == null ? "" : chineseName;
    }

    public String getEnglishName() {
        return englishName == null ? "" : englishName;
    }
}
