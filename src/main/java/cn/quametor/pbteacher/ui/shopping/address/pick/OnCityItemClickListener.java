/*
 * Callback pair for CityPickerView: onSelected gets the bean objects at the chosen positions when
 * the confirm button is pressed, and onCancel runs for the cancel button or Back.
 */
package cn.quametor.pbteacher.ui.shopping.address.pick;

import cn.quametor.pbteacher.ui.shopping.address.bean.CityBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.DistrictBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.ProvinceBean;

/**
 * Result of the region picker. A level with no entries arrives as null.
 */
public interface OnCityItemClickListener {

    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
