/*
 * Groups three independent lists of CarList items, each with a plain getter and setter. Getters
 * return the stored list itself, or null if never set, so changes a caller makes to a returned
 * list show up in this object.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class NewCarBean {

    private List<CarList> validCartModel;
    private List<CarList> invalidCartModel;
    private List<CarList> activityModel;


    public List<CarList> getValidCartModel() {
        return validCartModel;
    }

    public void setValidCartModel(List<CarList> validCartModel) {
        this.validCartModel = validCartModel;
    }

    public List<CarList> getInvalidCartModel() {
        return invalidCartModel;
    }

    public void setInvalidCartModel(List<CarList> invalidCartModel) {
        this.invalidCartModel = invalidCartModel;
    }

    public List<CarList> getActivityModel() {
        return activityModel;
    }

    public void setActivityModel(List<CarList> activityModel) {
        this.activityModel = activityModel;
    }
}
