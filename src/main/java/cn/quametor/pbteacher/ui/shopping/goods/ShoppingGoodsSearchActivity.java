/*
 * Goods search page. It shows hot words as tags and, while the user types, sends each non-empty
 * text to the presenter and shows the goods it returns in a two-column grid. initView sets up the
 * keyboard, the text watcher and the grid, then asks for the hot words.
 * downloadSearchHotWordListSuccess fills the tag layout, and tapping a tag searches that word and
 * puts it in the input. uploadSearchActivityListSuccess replaces allActivityLists, and RefleshUI
 * flattens the goods of every block into shoppingList. The clear button empties the input, or
 * closes the page when the input is already empty.
 */
package cn.quametor.pbteacher.ui.shopping.goods;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.databinding.ActivityShoppingGoodsSearchBinding;
import cn.quametor.pbteacher.ui.shopping.goods.adapter.ShoppingListAdapter;
import cn.quametor.pbteacher.ui.shopping.goods.adapter.TitleListAdapter;
import cn.quametor.pbteacher.ui.shopping.goods.bean.HotWordsBean;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShopList;
import cn.quametor.pbteacher.ui.shopping.goods.bean.ShoppingSearchBean;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsSearchContract;
import cn.quametor.pbteacher.ui.shopping.goods.mvp.ShoppingGoodsSearchImp;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ToastUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShoppingGoodsSearchActivity extends BaseActivity<ShoppingGoodsSearchImp> implements ShoppingGoodsSearchContract.View, View.OnClickListener, TitleListAdapter.OnTitleItemClickListener,ShoppingListAdapter.OnRecyclerViewItemClickListener {

    ActivityShoppingGoodsSearchBinding binding;
    /**
     * Hot words now shown as tags. The tag click listener indexes into this same list.
     */
    private List<String> hotWords = new ArrayList<>();
    private InputMethodManager inputMethodManager;
    private ShoppingListAdapter shoppingListAdapter;
    /**
     * Blocks from the latest search reply.
     */
    private List<ShoppingSearchBean.Data.AllActivityList> allActivityLists = new ArrayList<>();
    /**
     * Goods of all blocks in allActivityLists, in block order. The grid adapter is created over
     * this list.
     */
    private List<ShopList> shoppingList = new ArrayList<>();

    public ShoppingGoodsSearchActivity() {
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityShoppingGoodsSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //延迟显示输入法
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread 200 ms after scheduling, by which time initView has
                // already requested focus on the input further down.
                inputMethodManager.showSoftInput(binding.etInputContent, 0);
            }
        }, 200);
        binding.llClearInput.setOnClickListener(this);
        // Both result lists start hidden. Typing shows only rvSearchResult, and clearing hides
        // both again.
        binding.rvSearchResult.setVisibility(View.GONE);
        binding.rvSearchResultType.setVisibility(View.GONE);
        binding.etInputContent.requestFocus();
        binding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key only hides the keyboard and consumes the action, since
                // searching already happens as the text changes. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each change to non-empty text sends a request, so typing "abc" sends "a", "ab"
                // and "abc" in turn. Empty text shows the hint and hides the results without
                // sending anything.
                if (s.toString().length() > 0) {
                    binding.llSearchHint.setVisibility(View.GONE);
                    binding.rvSearchResult.setVisibility(View.VISIBLE);
                    if (mPresenter != null) {
                        mPresenter.uploadSearchActivityList(s.toString());
                    }
                } else {
                    binding.llSearchHint.setVisibility(View.VISIBLE);
                    binding.rvSearchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        shoppingList.clear();
        binding.rvSearchResult.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        shoppingListAdapter = new ShoppingListAdapter(getContext(), shoppingList);
        binding.rvSearchResult.setAdapter(shoppingListAdapter);
        shoppingListAdapter.setOnRecyclerViewItemClickListener(this);

        if (mPresenter != null) {
            // Hot words are requested once, and the reply arrives in
            // downloadSearchHotWordListSuccess.
            mPresenter.downloadSearchHotWordList(2);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {

            case R.id.ll_clear_input: {
                // When the input is empty this button closes the page. Otherwise setting the text
                // to "" also fires the text watcher with empty text, which shows the hint as well.
                if (TextUtils.isEmpty(binding.etInputContent.getText().toString())) {
                    finish();
                } else {
                    binding.etInputContent.setText("");
                    binding.llSearchHint.setVisibility(View.VISIBLE);
                    binding.rvSearchResultType.setVisibility(View.GONE);
                    binding.rvSearchResult.setVisibility(View.GONE);
                }
            }
            break;
        }
    }

    @Override
    public void downloadSearchHotWordListSuccess(HotWordsBean.Data data) {
        hotWords.clear();
        // Replaces the field with the reply's list, so the adapter and the click listener below
        // both read that list. data must be non-null.
        hotWords = data.getHot_word_list();

        TagAdapter tagAdapter = new TagAdapter<String>(hotWords) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag,
                        parent, false);
                tv.setText(s);
                return tv;
            }
        };
        binding.tflHotWords.setAdapter(tagAdapter);
        binding.tflHotWords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mPresenter != null) {
                    mPresenter.uploadSearchActivityList(hotWords.get(position));
                }
                // setText also fires the text watcher, which shows the result list and sends its
                // own search for the same word.
                binding.etInputContent.setText(hotWords.get(position));
                return false;
            }
        });
    }

    /**
     * On failure nothing changes and no message is shown.
     */
    @Override
    public void downloadSearchHotWordListFailed(HotWordsBean baseEntity) {
    }

    @Override
    public void uploadSearchActivityListSuccess(ShoppingSearchBean.Data data) {
        // A null reply is ignored, and the grid keeps its previous goods.
        if (data != null) {

            allActivityLists.clear();
            allActivityLists.addAll(data.getAll_activity_list());
            RefleshUI();
        }
    }

    @Override
    public void uploadSearchActivityListFailed(ShoppingSearchBean baseEntity) {
        // baseEntity must be non-null, because its error code is read for the toast text.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseEntity.getError_code()));
    }

    @Override
    public void onGoodsItemClick(int position) {
        // The range check keeps a position that no longer fits shoppingList from throwing.
        if (shoppingList != null && shoppingList.size() > 0 && position >= 0 && position < shoppingList.size()) {
            ShopList shoppingListBean = shoppingList.get(position);
            //商品详情界面
            Intent intent = new Intent();
            intent.setClass(this, ShoppingGoodsDetailActivity.class);
            intent.putExtra("goods_id", shoppingListBean.getId());
            intent.putExtra("block_type", shoppingListBean.getBlock_type());
            startActivity(intent);
        }
    }

    @Override
    public void onTitleItemClick(int position) {

        // The position is only range-checked. RefleshUI always shows the goods of all blocks,
        // whichever title was tapped.
        if (allActivityLists != null && allActivityLists.size() > position) {

            RefleshUI();
        }
    }

    /**
     * Concatenates the goods of all blocks in order. For example, blocks holding 2 and 3 goods
     * give a grid of 5. Each block's activity list must be non-null for addAll.
     */
    public void RefleshUI() {

        //刷新商品列表
        if (shoppingList != null) {
            shoppingList.clear();
        }
        for (int i = 0; i < allActivityLists.size(); i++) {
            ShoppingSearchBean.Data.AllActivityList allActivityList = allActivityLists.get(i);
            shoppingList.addAll(allActivityList.getActivity_list());
        }
        shoppingListAdapter.setShoppingData(shoppingList);
        shoppingListAdapter.notifyDataSetChanged();
    }
}
