/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: a county, the last
 * wheel of AddressPicker.
 */
package cn.qqtheme.framework.entity;

public class County extends Area {
}
