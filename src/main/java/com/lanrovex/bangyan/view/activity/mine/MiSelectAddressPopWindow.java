package com.lanrovex.bangyan.view.activity.mine;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.mine.citywheelview.OnWheelChangedListener;
import com.lanrovex.bangyan.view.activity.mine.citywheelview.WheelAdapter;
import com.lanrovex.bangyan.view.activity.mine.citywheelview.WheelView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet with three wheels, province, city and district; "确定" hands the three names to the
 * listener and closes the sheet, "取消" only closes it.
 */
public class MiSelectAddressPopWindow extends PopupWindow {
    /**
     * Each entry: province|city:district,district;city:district,...
     */
    private static final String[] AREA_DATA = {
            "北京|北京市:东城区,西城区,朝阳区,海淀区,丰台区,石景山区",
            "上海|上海市:黄浦区,徐汇区,长宁区,静安区,普陀区,浦东新区",
            "天津|天津市:和平区,河东区,河西区,南开区,河北区,红桥区",
            "辽宁|沈阳市:和平区,沈河区,大东区,皇姑区,铁西区,浑南区;大连市:中山区,西岗区,沙河口区,甘井子区;"
                    + "鞍山市:铁东区,铁西区,立山区,千山区;抚顺市:新抚区,东洲区,望花区,顺城区",
            "吉林|长春市:南关区,宽城区,朝阳区,二道区,绿园区;吉林市:昌邑区,龙潭区,船营区,丰满区",
            "黑龙江|哈尔滨市:道里区,南岗区,道外区,香坊区;齐齐哈尔市:龙沙区,建华区,铁锋区",
            "河北|石家庄市:长安区,桥西区,新华区,裕华区;唐山市:路南区,路北区,开平区",
            "山东|济南市:历下区,市中区,槐荫区,天桥区;青岛市:市南区,市北区,黄岛区,崂山区",
            "江苏|南京市:玄武区,秦淮区,建邺区,鼓楼区;苏州市:姑苏区,虎丘区,吴中区,相城区",
            "浙江|杭州市:上城区,拱墅区,西湖区,滨江区;宁波市:海曙区,江北区,北仑区,镇海区",
            "广东|广州市:越秀区,海珠区,荔湾区,天河区,白云区;深圳市:罗湖区,福田区,南山区,宝安区",
            "四川|成都市:锦江区,青羊区,金牛区,武侯区,成华区;绵阳市:涪城区,游仙区,安州区",
    };

    private final Map<String, Map<String, List<String>>> mAreas = new LinkedHashMap<>();
    private final List<String> mProvinces = new ArrayList<>();
    private List<String> mCities = new ArrayList<>();
    private List<String> mDistricts = new ArrayList<>();
    private final WheelView mWvProvince;
    private final WheelView mWvCity;
    private final WheelView mWvArea;
    private OnAddressCListener mListener;

    public MiSelectAddressPopWindow(Activity activity) {
        super(activity);
        parseAreas();
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_select_address, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        mWvProvince = view.findViewById(R.id.wv_address_province);
        mWvCity = view.findViewById(R.id.wv_address_city);
        mWvArea = view.findViewById(R.id.wv_address_area);
        mWvProvince.setAdapter(new ListWheelAdapter(mProvinces));
        showCities(0);

        mWvProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showCities(newValue);
            }
        });
        mWvCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showDistricts(newValue);
            }
        });
        view.findViewById(R.id.tv_address_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_address_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(mProvinces.get(mWvProvince.getCurrentItem()),
                            mCities.get(mWvCity.getCurrentItem()),
                            mDistricts.get(mWvArea.getCurrentItem()));
                }
                dismiss();
            }
        });
    }

    private void parseAreas() {
        for (String entry : AREA_DATA) {
            String[] provinceParts = entry.split("\\|");
            Map<String, List<String>> cities = new LinkedHashMap<>();
            for (String city : provinceParts[1].split(";")) {
                String[] cityParts = city.split(":");
                List<String> districts = new ArrayList<>();
                for (String district : cityParts[1].split(",")) {
                    districts.add(district);
                }
                cities.put(cityParts[0], districts);
            }
            mProvinces.add(provinceParts[0]);
            mAreas.put(provinceParts[0], cities);
        }
    }

    private void showCities(int provinceIndex) {
        mCities = new ArrayList<>(mAreas.get(mProvinces.get(provinceIndex)).keySet());
        mWvCity.setAdapter(new ListWheelAdapter(mCities));
        showDistricts(0);
    }

    private void showDistricts(int cityIndex) {
        mDistricts = mAreas.get(mProvinces.get(mWvProvince.getCurrentItem())).get(mCities.get(cityIndex));
        mWvArea.setAdapter(new ListWheelAdapter(mDistricts));
    }

    /**
     * Turns the wheels to the given names; a name not in the list leaves its wheel at the first
     * entry.
     */
    public void setAddress(String province, String city, String area) {
        mWvProvince.setCurrentItem(Math.max(0, mProvinces.indexOf(province)));
        showCities(mWvProvince.getCurrentItem());
        mWvCity.setCurrentItem(Math.max(0, mCities.indexOf(city)));
        showDistricts(mWvCity.getCurrentItem());
        mWvArea.setCurrentItem(Math.max(0, mDistricts.indexOf(area)));
    }

    public void setAddresskListener(OnAddressCListener listener) {
        mListener = listener;
    }

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    /**
     * Shows a list of names on a wheel.
     */
    private static class ListWheelAdapter implements WheelAdapter {
        private final List<String> mItems;

        ListWheelAdapter(List<String> items) {
            mItems = items;
        }

        @Override
        public int getItemsCount() {
            return mItems.size();
        }

        @Override
        public String getItem(int index) {
            return mItems.get(index);
        }

        @Override
        public int getMaximumLength() {
            int max = 0;
            for (String item : mItems) {
                max = Math.max(max, item.length());
            }
            return max;
        }
    }
}
