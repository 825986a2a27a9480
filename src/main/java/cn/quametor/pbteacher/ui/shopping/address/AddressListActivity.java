/*
 * Shows the teacher's delivery addresses and lets one be picked or edited. initData reads the
 * chosen id from the Intent, initView attaches the adapter and asks the presenter to download, and
 * downloadAddressListSuccess refills addressList and refreshes the adapter. A row tap calls
 * chooseAddress, which finishes with the bean; edit and add open AddAddressActivity for a result,
 * whose answer sets isChanged and reloads so exit can report the change. addressList is shared by
 * the adapter and the callbacks and is always refilled in place.
 */
package cn.quametor.pbteacher.ui.shopping.address;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityAddressListBinding;
import cn.quametor.pbteacher.databinding.ItemAddressListBinding;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressBean;
import cn.quametor.pbteacher.ui.shopping.address.bean.AddressListBean;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddressListContract;
import cn.quametor.pbteacher.ui.shopping.address.mvp.AddressListImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 * Started by OrderConfirmActivity with the currently chosen "address_id". Tapping a row returns
 * it as result 1001 with extra "address_bean"; leaving after an address was added or edited
 * returns 1000 so the order screen reloads its list.
 */
public class AddressListActivity extends BaseActivity<AddressListImp> implements AddressListContract.View, View.OnClickListener {

    /**
     * Request code for both add and edit, so onActivityResult treats them alike; it equals the
     * changed result code in value, but request and result codes are separate channels.
     */
    private static final int REQUEST_EDIT_ADDRESS = 1000;

    /**
     * Assigned in getLayoutView; every other method reaches views through it, so it must be
     * inflated before initData and initView touch it.
     */
    ActivityAddressListBinding binding;
    /**
     * Final and owned here; the adapter reads it directly, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<AddressBean> addressList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    /**
     * Id of the address chosen on the order screen, -1 when none.
     */
    private int addressId;
    /**
     * Set once AddAddressActivity came back, so the order screen reloads its addresses.
     */
    private boolean isChanged = false;

    @Override
    protected View getLayoutView() {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the title bar's filler view to the status bar height, e.g. a 24 px status bar
        // gives a 24 px filler, so the title sits below it; the cast requires the filler's layout
        // params to be LinearLayout params, or it throws ClassCastException.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("收货地址");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        // With no extra the -1 default applies, which marks no row unless an address id is -1.
        addressId = getIntent().getIntExtra("address_id", -1);
    }

    @Override
    protected void initView() {
        binding.rvAddressList.setLayoutManager(new CustomLinearLayoutManager(this));
        addressAdapter = new AddressAdapter();
        binding.rvAddressList.setAdapter(addressAdapter);
        binding.btnAdd.setOnClickListener(this);

        // mPresenter is filled by the injector; the null check skips the download if injection
        // left it unset.
        if (mPresenter != null) {
            mPresenter.downloadAddressList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Back goes through exit, so a pending change is still reported.
                exit();
                break;
            case R.id.btn_add:
                // No address_id extra: AddAddressActivity creates a new address.
                startActivityForResult(new Intent(getContext(), AddAddressActivity.class), REQUEST_EDIT_ADDRESS);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through exit as well, so isChanged is reported either way
        // instead of a plain finish.
        exit();
    }

    private void exit() {
        // Sets 1000 only after a change; otherwise no result is set, so the caller gets the
        // default canceled result.
        if (isChanged) {
            setResult(1000);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddAddressActivity answers 1011 (saved as default) or 1010 (saved, or left).
        if (requestCode == REQUEST_EDIT_ADDRESS && (resultCode == 1010 || resultCode == 1011)) {
            // Marked before the reload, so exit reports 1000 even if the reload then fails.
            isChanged = true;
            if (mPresenter != null) {
                mPresenter.downloadAddressList();
            }
        }
    }

    /**
     * Hands the whole bean back, which works because AddressBean is Serializable; finishing here
     * skips exit, so 1001 is returned even if an address was edited first.
     */
    private void chooseAddress(AddressBean addressBean) {
        Intent intent = new Intent();
        intent.putExtra("address_bean", addressBean);
        setResult(1001, intent);
        finish();
    }

    /**
     * The address_id extra is what separates editing from the add button's bare Intent; the other
     * fields are passed one by one to prefill the form.
     */
    private void editAddress(AddressBean addressBean) {
        Intent intent = new Intent(getContext(), AddAddressActivity.class);
        intent.putExtra("address_id", addressBean.getId());
        intent.putExtra("name", addressBean.getName());
        intent.putExtra("tel", addressBean.getTel());
        intent.putExtra("region", addressBean.getRegion());
        intent.putExtra("detail_address", addressBean.getDetail_address());
        intent.putExtra("is_first", addressBean.isIs_first());
        startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
    }

    @Override
    public void downloadAddressListSuccess(AddressListBean.Data data) {
        // A null Data leaves the current rows untouched, while a null address_list clears them and
        // shows an empty list.
        if (data != null) {
            addressList.clear();
            if (data.getAddress_list() != null) {
                addressList.addAll(data.getAddress_list());
            }
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadAddressListFailed(AddressListBean addressListBean) {
        // Maps the reply's error code to a message through MyUtils and shows it briefly; the list
        // stays as it was.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(addressListBean.getError_code()));
    }

    /**
     * One row per address: name, phone, region plus detail, the location mark on the chosen
     * address, and an edit button.
     */
    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {

        @NonNull
        @Override
        public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final AddressHolder holder = new AddressHolder(ItemAddressListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Listeners are set once per holder rather than on each bind; every click reads the
            // holder's current position, so a recycled holder acts on the row it shows now.
            holder.itemBinding.llLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getBindingAdapterPosition();
                    // The range check drops clicks while the position is NO_POSITION (-1) or when
                    // the list shrank after binding.
                    if (position >= 0 && position < addressList.size()) {
                        chooseAddress(addressList.get(position));
                    }
                }
            });
            holder.itemBinding.llAddressEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getBindingAdapterPosition();
                    if (position >= 0 && position < addressList.size()) {
                        editAddress(addressList.get(position));
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
            // Each bind resets the live, empty and edit parts, since recycled holders keep
            // whatever the last row set.
            AddressBean bean = addressList.get(position);
            ItemAddressListBinding itemBinding = holder.itemBinding;
            itemBinding.llLive.setVisibility(View.VISIBLE);
            itemBinding.llAddressNull.setVisibility(View.GONE);
            itemBinding.llAddressEdit.setVisibility(View.VISIBLE);
            itemBinding.tvAddressee.setText(bean.getName());
            itemBinding.tvPhone.setText(bean.getTel());
            // Plain concatenation with no separator, e.g. region "A" and detail "B" show as "AB";
            // a null part is printed as the text null.
            itemBinding.tvAddress.setText(bean.getRegion() + bean.getDetail_address());
            // Marks only the row whose id equals the id passed in by the order screen; INVISIBLE
            // rather than GONE keeps the icon's space, so every row lays out the same.
            if (bean.getId() == addressId) {
                itemBinding.ivLiveIcon.setImageResource(R.drawable.ic_navi_orange);
                itemBinding.ivLiveIcon.setVisibility(View.VISIBLE);
            } else {
                itemBinding.ivLiveIcon.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return addressList.size();
        }

        /**
         * Keeps the row binding, so bind and click code reach views without lookups.
         */
        class AddressHolder extends RecyclerView.ViewHolder {
            private final ItemAddressListBinding itemBinding;

            AddressHolder(@NonNull ItemAddressListBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
