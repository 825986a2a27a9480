/*
 * Binds the activity_shopping_goods_search layout, which has a FrameLayout root, to eight typed
 * view fields. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * the IDs in the order the fields are declared and throws a NullPointerException naming the first
 * one it cannot find. Instances are created only through bind, so every field is non-null and
 * fixed after construction.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityShoppingGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final LinearLayout llClearInput;

  @NonNull
  public final LinearLayout llSearchHint;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llSearchResultType;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSearchResultType;

  @NonNull
  public final TagFlowLayout tflHotWords;

  /**
   * Private, so bind is the only way to get an instance. It stores the references unchecked
   * because bind has already rejected any null.
   */
  private ActivityShoppingGoodsSearchBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etInputContent, @NonNull LinearLayout llClearInput,
      @NonNull LinearLayout llSearchHint, @NonNull LinearLayout llSearchResult,
      @NonNull LinearLayout llSearchResultType, @NonNull RecyclerView rvSearchResult,
      @NonNull RecyclerView rvSearchResultType, @NonNull TagFlowLayout tflHotWords) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.llClearInput = llClearInput;
    this.llSearchHint = llSearchHint;
    this.llSearchResult = llSearchResult;
    this.llSearchResultType = llSearchResultType;
    this.rvSearchResult = rvSearchResult;
    this.rvSearchResultType = rvSearchResultType;
    this.tflHotWords = tflHotWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs. The parent, if given, is
    // used only to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_shopping_goods_search, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingGoodsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set. Example: if et_input_content and
    // ll_clear_input are found but ll_search_hint is not, the message names ll_search_hint and the
    // five later IDs are never searched.
    missingId: {
      id = R.id.et_input_content;
      // findViewById searches rootView and its descendants. The result is cast to EditText, so a
      // view of another type under this ID throws ClassCastException.
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.ll_clear_input;
      LinearLayout llClearInput = rootView.findViewById(id);
      if (llClearInput == null) {
        break missingId;
      }

      id = R.id.ll_search_hint;
      LinearLayout llSearchHint = rootView.findViewById(id);
      if (llSearchHint == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_search_result_type;
      LinearLayout llSearchResultType = rootView.findViewById(id);
      if (llSearchResultType == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_search_result_type;
      RecyclerView rvSearchResultType = rootView.findViewById(id);
      if (rvSearchResultType == null) {
        break missingId;
      }

      id = R.id.tfl_hot_words;
      // The result is cast to TagFlowLayout, so the layout must declare that class under
      // tfl_hot_words.
      TagFlowLayout tflHotWords = rootView.findViewById(id);
      if (tflHotWords == null) {
        break missingId;
      }

      // The cast requires bind to receive a FrameLayout root; any other root type throws
      // ClassCastException.
      return new ActivityShoppingGoodsSearchBinding((FrameLayout) rootView, etInputContent,
          llClearInput, llSearchHint, llSearchResult, llSearchResultType, rvSearchResult,
          rvSearchResultType, tflHotWords);
    }
    // Turns the last ID assigned before the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
