/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: a city and its
 * counties, as AddressPicker shows them.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {

    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
