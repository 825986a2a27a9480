/*
 * Screen for creating or editing an address made of recipient, phone, region and detail. initData
 * reads the address extras from the launching Intent, where an address_id of 0 means a new
 * address, and initView copies them into the form and the switch. Saving checks the fields in
 * order, then calls the presenter's create or update upload depending on addressId. The success
 * callbacks set a result code based on isFirst and then finish. The area field is filled from a
 * CityPickerView shown by wheel, and isFirst follows the switch through its listener.
 */
package cn.quametor.pbteacher.ui.shopping.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.databinding.ActivityAddAddressBinding;
import cn.quametor.pbteacher.ui.shopping.address.bean.CityBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.DistrictBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.ProvinceBean;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddAddressContract;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddAddressImp;
import cn.quametor.pbteacher.ui.shopping.address.pick.CityConfig;
import cn.quametor.pbteacher.ui.shopping.address.pick.CityPickerView;
import cn.quametor.pbteacher.ui.shopping.address.pick.OnCityItemClickListener;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;

public class AddAddressActivity extends BaseActivity<AddAddressImp> implements AddAddressContract.View, View.OnClickListener {

    ActivityAddAddressBinding binding;
    InputMethodManager inputMethodManager;
    /**
     * initView calls init on this picker before wheel configures it and shows it.
     */
    CityPickerView mCityPickerView = new CityPickerView();
    /**
     * 0 marks a new address; any other value is the id sent with an update.
     */
    private int addressId;
    private String name;
    private String tel;
    private String region;
    private String detailAddress;
    /**
     * Mirrors the swAddressIsFirst switch and decides which result code is set on success.
     */
    private boolean isFirst;

    @Override
    protected View getLayoutView() {
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {

        //*****************设置状态栏高度，防止穿透***********************
        int statusBarHeight1 = ScreenUtil.getStatusBarHeight(getContext());
        //获取status_bar_fill对应的Layout
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        //设置statue_bar_fill高度
        lp1.height = statusBarHeight1;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(lp1);

        //*****************导航栏布局设置***********************
        binding.layoutTitle.tvTitleName.setText("地址管理");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, so the screen opens in create mode and does not read the
            // other fields.
            addressId = intent.getIntExtra("address_id",0);
            if (addressId != 0){
                name = intent.getStringExtra("name");
                tel = intent.getStringExtra("tel");
                region = intent.getStringExtra("region");
                detailAddress = intent.getStringExtra("detail_address");
                isFirst = intent.getBooleanExtra("is_first",false);
            }
        }
    }

    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        //==========地区选择器===========
        mCityPickerView.init(this);

        // Depends on addressId having been set by initData. In edit mode the form shows the passed
        // values; otherwise the switch starts on and isFirst is set to match it.
        if (addressId != 0){
            binding.layoutAddAddress.etAddressee.setText(name);
            binding.layoutAddAddress.etPhone.setText(tel);
            binding.layoutAddAddress.etArea.setText(region);
            binding.layoutAddAddress.etAddressDetail.setText(detailAddress);
            if (isFirst) {
                binding.swAddressIsFirst.setChecked(true);
            } else {
                binding.swAddressIsFirst.setChecked(false);
            }
        }else {
            isFirst = true;
            binding.swAddressIsFirst.setChecked(true);
        }

        binding.btnSave.setOnClickListener(this);
        binding.layoutAddAddress.llArea.setOnClickListener(this);
        // Keeps isFirst equal to the switch state, so the value sent on save and checked in the
        // success callbacks is the user's last choice.
        binding.swAddressIsFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isFirst = isChecked;
            }
        });

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Leaving through the title back button sets result 1010 without saving anything.
        if (id == R.id.btn_left) {
            setResult(1010);
            finish();
        } else if (id == R.id.btn_save) {
            // The checks stop at the first failure and show a toast, in this order: empty name,
            // empty phone, a phone that is not 11 characters long, a phone rejected by
            // MyUtils.checkPhone, then an empty region or detail. A 10-character phone fails the
            // length check before checkPhone runs.
            name = binding.layoutAddAddress.etAddressee.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.getInstance().showShortToast(this, "收件人不能为空");
                return;
            }
            tel = binding.layoutAddAddress.etPhone.getText().toString();
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.getInstance().showShortToast(this, "手机号不能为空");
                return;
            }
            if (tel.length() != 11) {
                ToastUtils.getInstance().showShortToast(this, "手机号位数不正确");
                return;
            }
            if (!MyUtils.checkPhone(tel)) {
                ToastUtils.getInstance().showShortToast(this, "请输入正确的手机号");
                return;
            }
            region = binding.layoutAddAddress.etArea.getText().toString();
            detailAddress = binding.layoutAddAddress.etAddressDetail.getText().toString();
            if (TextUtils.isEmpty(region) || TextUtils.isEmpty(detailAddress)) {
                ToastUtils.getInstance().showShortToast(this, "请选择详细地址");
                return;
            }
            // With no presenter, nothing is sent. When addressId is 0 a new address is created;
            // otherwise the update call also carries the id.
            if (mPresenter != null) {
                if (addressId == 0){
                    mPresenter.uploadCreateAddress(name, tel, region, detailAddress, isFirst);
                }else {
                    mPresenter.uploadUpdateAddress(name, tel, region, detailAddress, isFirst, addressId);
                }
            }
        } else if (id == R.id.ll_area) {
            // The keyboard is hidden only when some view has focus, because the window token comes
            // from that view; the picker opens either way.
            if (getCurrentFocus() != null) {
                //隐藏输入法
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            }
            wheel();
        }
    }

    /**
     * 监听返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back sets result 1010 and finishes, then still passes the event to the
                // superclass and returns its value.
                setResult(1010);
                finish();
                break;
            }
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void uploadCreateAddressSuccess() {
        ToastUtils.getInstance().showShortToast(this, "地址创建成功");
        // Result 1011 is set when the switch was on for the saved address, and 1010 otherwise,
        // before the screen closes.
        if (isFirst) {
            setResult(1011);
        } else {
            setResult(1010);
        }
        finish();
    }

    @Override
    public void uploadUpdateAddressSuccess() {
        ToastUtils.getInstance().showShortToast(this, "地址修改成功");
        // Uses the same result choice as creation: 1011 with the switch on, 1010 with it off.
        if (isFirst) {
            setResult(1011);
        } else {
            setResult(1010);
        }
        finish();
    }

    @Override
    public void uploadUpdateAddressFailed(BaseBean baseBean) {
        // MyUtils.getErrorMsg turns the response bean's error code into a message, and the screen
        // stays open.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }


    /**
     * Builds a new picker config on every call, preselecting a fixed province, city and district
     * on three non-cyclic wheels. It then installs the selection listener and shows the picker.
     */
    private void wheel() {

        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("河南省")
                .city("周口市")
                .district("鹿邑县")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The names of the non-null levels are joined with no separator, so a province
                // "A", no city and a district "C" give "AC". The result replaces region and the
                // area field's text.
                StringBuilder tip = new StringBuilder();
                if (province != null) {
                    tip.append(province.getName());
                }
                if (city != null) {
                    tip.append(city.getName());
                }
                if (district != null) {
                    tip.append(district.getName());
                }
                region = tip.toString();
                binding.layoutAddAddress.etArea.setText(region + "");
            }

            @Override
            public void onCancel() {
                ToastUtils.getInstance().showShortToast(AddAddressActivity.this, "已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

}
