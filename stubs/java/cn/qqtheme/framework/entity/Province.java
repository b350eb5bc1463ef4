/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: a province and its
 * cities, as AddressPicker shows them.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {

    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
