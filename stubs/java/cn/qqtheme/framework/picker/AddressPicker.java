/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: the province / city /
 * county picker dialog over the list the app gives; each wheel lists the children of the area chosen
 * on the wheel before it, and "确定" reports the three chosen areas (an empty one where an area has
 * no children).
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.widget.WheelView;

public class AddressPicker extends WheelPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> mProvinces;
    private int mProvinceIndex;
    private int mCityIndex;
    private int mCountyIndex;
    private WheelView mProvinceWheel;
    private WheelView mCityWheel;
    private WheelView mCountyWheel;
    private OnAddressPickListener mListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        mProvinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        mListener = listener;
    }

    /** Starts the wheels on the areas with these names; a name not found leaves its wheel at the top. */
    public void setSelectedItem(String province, String city, String county) {
        mProvinceIndex = Math.max(0, indexOf(mProvinces, province));
        mCityIndex = Math.max(0, indexOf(cities(), city));
        mCountyIndex = Math.max(0, indexOf(counties(), county));
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (name != null && name.equals(areas.get(i).getAreaName())) {
                return i;
            }
        }
        return -1;
    }

    private List<City> cities() {
        if (mProvinceIndex >= mProvinces.size() || mProvinces.get(mProvinceIndex).getCities() == null) {
            return new ArrayList<>();
        }
        return mProvinces.get(mProvinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        if (mCityIndex >= cities.size() || cities.get(mCityIndex).getCounties() == null) {
            return new ArrayList<>();
        }
        return cities.get(mCityIndex).getCounties();
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName() == null ? "" : area.getAreaName());
        }
        return names;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        mProvinceWheel = createWheelView();
        mCityWheel = createWheelView();
        mCountyWheel = createWheelView();
        row.addView(mProvinceWheel);
        row.addView(mCityWheel);
        row.addView(mCountyWheel);
        mProvinceWheel.setOnItemSelectListener(index -> {
            mProvinceIndex = index;
            mCityIndex = 0;
            mCountyIndex = 0;
            refreshWheels();
        });
        mCityWheel.setOnItemSelectListener(index -> {
            mCityIndex = index;
            mCountyIndex = 0;
            refreshWheels();
        });
        mCountyWheel.setOnItemSelectListener(index -> mCountyIndex = index);
        refreshWheels();
        return row;
    }

    private void refreshWheels() {
        mProvinceWheel.setItems(names(mProvinces), mProvinceIndex);
        mCityWheel.setItems(names(cities()), mCityIndex);
        mCountyWheel.setItems(names(counties()), mCountyIndex);
    }

    @Override
    protected void onSubmit() {
        if (mListener == null || mProvinces.isEmpty()) {
            return;
        }
        List<City> cities = cities();
        List<County> counties = counties();
        mListener.onAddressPicked(mProvinces.get(mProvinceIndex),
                mCityIndex < cities.size() ? cities.get(mCityIndex) : new City(),
                mCountyIndex < counties.size() ? counties.get(mCountyIndex) : new County());
    }
}
