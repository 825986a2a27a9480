package cn.quametor.pbteacher.ui.shopping.address.pick;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.ui.shopping.address.bean.CityBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.DistrictBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.ProvinceBean;
import cn.quametor.pbteacher.utils.SaveFileUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker. The regions come from assets/province.json
 * ([{name, city_list:[{name, district_list:[{name}]}]}]). The picker is a dialog with one list per
 * level; picking a province refreshes the cities, picking a city refreshes the districts. "确定"
 * reports the chosen levels, "取消" or Back reports a cancel.
 */
public class CityPickerView {

    private static final String REGION_FILE = "province.json";
    private static final String[] GAT_NAMES = {"香港", "澳门", "台湾"};

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener onCityItemClickListener;
    private List<ProvinceBean> allProvinces = new ArrayList<>();

    private List<ProvinceBean> provinces = new ArrayList<>();
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;
    private LevelAdapter provinceAdapter;
    private LevelAdapter cityAdapter;
    private LevelAdapter districtAdapter;

    /**
     * Reads the region data. An unreadable file leaves the picker empty.
     */
    public void init(Context context) {
        this.context = context;
        String json = SaveFileUtils.readAssetsTxt(context, REGION_FILE);
        List<ProvinceBean> list = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        if (list != null) {
            allProvinces = list;
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener onCityItemClickListener) {
        this.onCityItemClickListener = onCityItemClickListener;
    }

    public void showCityPicker() {
        if (config == null) {
            config = new CityConfig.Builder().build();
        }
        provinces = new ArrayList<>();
        for (ProvinceBean province : allProvinces) {
            if (config.isShowGAT() || !isGAT(province.getName())) {
                provinces.add(province);
            }
        }

        // Start on the configured region; a name that is not found starts on the first entry.
        provinceIndex = Math.max(0, provinceNames().indexOf(config.getDefaultProvinceName()));
        cityIndex = Math.max(0, cityNames().indexOf(config.getDefaultCityName()));
        districtIndex = Math.max(0, districtNames().indexOf(config.getDefaultDistrictName()));

        int itemLayout = config.getCustomItemLayout() != 0 ? config.getCustomItemLayout() : R.layout.default_item_city;
        int textViewId = config.getCustomItemLayout() != 0 ? config.getCustomItemTextViewId() : R.id.default_item_city_name_tv;
        int listHeight = (int) (config.getVisibleItemsCount() * 40 * context.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);

        provinceAdapter = new LevelAdapter(context, itemLayout, textViewId);
        cityAdapter = new LevelAdapter(context, itemLayout, textViewId);
        districtAdapter = new LevelAdapter(context, itemLayout, textViewId);
        ListView provinceListView = addLevel(content, provinceAdapter, listHeight);
        final ListView cityListView = addLevel(content, cityAdapter, listHeight);
        final ListView districtListView = addLevel(content, districtAdapter, listHeight);
        CityConfig.WheelType wheelType = config.getWheelType();
        if (wheelType == CityConfig.WheelType.PRO) {
            cityListView.setVisibility(View.GONE);
        }
        if (wheelType != CityConfig.WheelType.PRO_CITY_DIS) {
            districtListView.setVisibility(View.GONE);
        }

        refresh(provinceAdapter, provinceListView, provinceNames(), provinceIndex);
        refresh(cityAdapter, cityListView, cityNames(), cityIndex);
        refresh(districtAdapter, districtListView, districtNames(), districtIndex);

        provinceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceIndex = position;
                cityIndex = 0;
                districtIndex = 0;
                provinceAdapter.setSelected(position);
                refresh(cityAdapter, cityListView, cityNames(), cityIndex);
                refresh(districtAdapter, districtListView, districtNames(), districtIndex);
            }
        });
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityIndex = position;
                districtIndex = 0;
                cityAdapter.setSelected(position);
                refresh(districtAdapter, districtListView, districtNames(), districtIndex);
            }
        });
        districtListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                districtIndex = position;
                districtAdapter.setSelected(position);
            }
        });

        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onCityItemClickListener != null) {
                            CityConfig.WheelType type = config.getWheelType();
                            ProvinceBean province = itemAt(provinces, provinceIndex);
                            CityBean city = type == CityConfig.WheelType.PRO ? null : itemAt(cities(), cityIndex);
                            DistrictBean district = type == CityConfig.WheelType.PRO_CITY_DIS ? itemAt(districts(), districtIndex) : null;
                            onCityItemClickListener.onSelected(province, city, district);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (onCityItemClickListener != null) {
                            onCityItemClickListener.onCancel();
                        }
                    }
                })
                .show();
    }

    private ListView addLevel(LinearLayout content, LevelAdapter adapter, int height) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        content.addView(listView, new LinearLayout.LayoutParams(0, height, 1));
        return listView;
    }

    private void refresh(LevelAdapter adapter, ListView listView, List<String> names, int selected) {
        adapter.clear();
        adapter.addAll(names);
        adapter.setSelected(selected);
        listView.setSelection(selected);
    }

    private List<CityBean> cities() {
        ProvinceBean province = itemAt(provinces, provinceIndex);
        return province == null || province.getCity_list() == null ? new ArrayList<CityBean>() : province.getCity_list();
    }

    private List<DistrictBean> districts() {
        CityBean city = itemAt(cities(), cityIndex);
        return city == null || city.getDistrict_list() == null ? new ArrayList<DistrictBean>() : city.getDistrict_list();
    }

    private List<String> provinceNames() {
        List<String> names = new ArrayList<>();
        for (ProvinceBean bean : provinces) {
            names.add(bean.getName());
        }
        return names;
    }

    private List<String> cityNames() {
        List<String> names = new ArrayList<>();
        for (CityBean bean : cities()) {
            names.add(bean.getName());
        }
        return names;
    }

    private List<String> districtNames() {
        List<String> names = new ArrayList<>();
        for (DistrictBean bean : districts()) {
            names.add(bean.getName());
        }
        return names;
    }

    private static <T> T itemAt(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static boolean isGAT(String name) {
        if (name != null) {
            for (String gat : GAT_NAMES) {
                if (name.startsWith(gat)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rows use the configured item layout; the chosen row is shown in the highlight colour.
     */
    private static class LevelAdapter extends ArrayAdapter<String> {
        private final int textViewId;
        private int selected;

        LevelAdapter(Context context, int itemLayout, int textViewId) {
            super(context, itemLayout, textViewId, new ArrayList<String>());
            this.textViewId = textViewId;
        }

        void setSelected(int selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = view.findViewById(textViewId);
            textView.setTextColor(position == selected ? Color.parseColor("#FFB43E") : Color.parseColor("#333333"));
            return view;
        }
    }
}
