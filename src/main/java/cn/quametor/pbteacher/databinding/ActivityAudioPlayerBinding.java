/*
 * Binds the audio player layout. bind finds the title bar and the media player block by id, wraps
 * each in its own nested binding, and throws an error naming the first id that is missing. inflate
 * creates the layout unattached and hands its root to bind.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binding for activity_audio_player: the title bar and the included ll_media_player block, both
 * exposed as nested bindings.
 */
public final class ActivityAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * The player's controls are reached through this nested binding, not as fields of this class.
   */
  @NonNull
  public final LlMediaPlayerBinding llMediaPlayer;

  private ActivityAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LlMediaPlayerBinding llMediaPlayer) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llMediaPlayer = llMediaPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies the root's layout params even when it is not attached.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    // Any failed lookup breaks out to the throw below, with id naming the view that failed.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_media_player;
      // Found as a plain View, because LlMediaPlayerBinding.bind receives the include's root.
      View llMediaPlayer = rootView.findViewById(id);
      if (llMediaPlayer == null) {
        break missingId;
      }
      // Built right after its root is found, so the return below only has to cast the root and
      // wrap the parts.
      LlMediaPlayerBinding binding_llMediaPlayer = LlMediaPlayerBinding.bind(llMediaPlayer);

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityAudioPlayerBinding((LinearLayout) rootView, binding_layoutTitle,
          binding_llMediaPlayer);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
