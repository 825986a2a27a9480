/*
 * Loads a region tree in init and shows it as a three-column picker dialog. Callers call init,
 * then setConfig, then showCityPicker; showCityPicker reads both config and context, so neither
 * may be missing. The three index fields are the shared state. Click handlers move them top-down
 * and reset the lower levels to 0, and cities and districts rebuild the lower lists from the
 * indices on every call instead of caching them.
 */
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

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener onCityItemClickListener;
    /**
     * Starts as an empty list so the name and lookup helpers work even if parsing never yields a
     * list.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * Each position is valid only for the list derived from the levels above it, which is why
     * changing a level resets the ones below.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;
    /**
     * Kept as fields so the click listeners can refill and recolour the lists after the dialog is
     * built.
     */
    private LevelAdapter provinceAdapter;
    private LevelAdapter cityAdapter;
    private LevelAdapter districtAdapter;

    /**
     * Reads the region data. An unreadable file leaves the picker empty.
     */
    public void init(Context context) {
        this.context = context;
        String json = SaveFileUtils.readAssetsTxt(context, REGION_FILE);
        // Gson returns null for null or empty text, so provinces changes only when parsing
        // produced a list; malformed text makes fromJson throw out of init.
        List<ProvinceBean> list = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        if (list != null) {
            provinces = list;
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener onCityItemClickListener) {
        this.onCityItemClickListener = onCityItemClickListener;
    }

    public void showCityPicker() {
        // Start on the configured region; a name that is not found starts on the first entry.
        provinceIndex = Math.max(0, provinceNames().indexOf(config.getDefaultProvinceName()));
        // Order matters: cityNames depends on provinceIndex and districtNames on cityIndex, so
        // each default is resolved inside the level just chosen; for example, province found at 3
        // and city at 2 makes the districts come from city 2 of province 3.
        cityIndex = Math.max(0, cityNames().indexOf(config.getDefaultCityName()));
        districtIndex = Math.max(0, districtNames().indexOf(config.getDefaultDistrictName()));

        int itemLayout = config.getCustomItemLayout();
        int textViewId = config.getCustomItemTextViewId();
        // Height in pixels is rows times 40 dp times screen density; for example, 5 rows at
        // density 3 give 600 px, and the cast drops any fraction.
        int listHeight = (int) (config.getVisibleItemsCount() * 40 * context.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);

        provinceAdapter = new LevelAdapter(context, itemLayout, textViewId);
        cityAdapter = new LevelAdapter(context, itemLayout, textViewId);
        districtAdapter = new LevelAdapter(context, itemLayout, textViewId);
        ListView provinceListView = addLevel(content, provinceAdapter, listHeight);
        final ListView cityListView = addLevel(content, cityAdapter, listHeight);
        final ListView districtListView = addLevel(content, districtAdapter, listHeight);

        // Fill each list and scroll it to its starting row; the province list is filled only here,
        // while the listeners below refill the city and district lists.
        refresh(provinceAdapter, provinceListView, provinceNames(), provinceIndex);
        refresh(cityAdapter, cityListView, cityNames(), cityIndex);
        refresh(districtAdapter, districtListView, districtNames(), districtIndex);

        provinceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new province makes the old city and district positions meaningless, so both
                // reset to the first entry before their lists are rebuilt from the new province.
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
                // Choosing a city keeps the province and resets only the district.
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
                            // Indices are resolved through itemAt, so an empty level yields null
                            // instead of an exception; the beans passed are the objects held in
                            // provinces.
                            onCityItemClickListener.onSelected(itemAt(provinces, provinceIndex), itemAt(cities(), cityIndex),
                                    itemAt(districts(), districtIndex));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the cancel button down the dialog's cancel path, so the
                        // OnCancelListener below fires for it just as it does for Back.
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

    /**
     * Zero width with weight 1 splits the row's width evenly among the three levels; the list is
     * returned for listener and scroll setup.
     */
    private ListView addLevel(LinearLayout content, LevelAdapter adapter, int height) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        content.addView(listView, new LinearLayout.LayoutParams(0, height, 1));
        return listView;
    }

    /**
     * Replaces the contents, then highlights and scrolls to the given row; a selected index past
     * the end, as on an empty list, highlights nothing.
     */
    private void refresh(LevelAdapter adapter, ListView listView, List<String> names, int selected) {
        adapter.clear();
        adapter.addAll(names);
        adapter.setSelected(selected);
        listView.setSelection(selected);
    }

    /**
     * Rebuilt from provinceIndex on each call; a missing province or a null city_list gives a
     * fresh empty list, so callers never see null.
     */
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

    /**
     * Bounds-checked get: any index outside 0..size-1, including every index on an empty list,
     * returns null.
     */
    private static <T> T itemAt(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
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
            // Redraws the rows so the old one loses the highlight and the new one gains it.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // The colour is set on every bind because rows are recycled; setting it only on the
            // chosen row would leave stale highlights on reused views.
            TextView textView = view.findViewById(textViewId);
            textView.setTextColor(position == selected ? Color.parseColor("#FFB43E") : Color.parseColor("#333333"));
            return view;
        }
    }
}
