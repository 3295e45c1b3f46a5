package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syteza.server.ctseligib.a.R;

public final class FakeFragmentText2ImgBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final View layoutGenerate;

  @NonNull
  public final TextView tvGenerate;

  private FakeFragmentText2ImgBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.etContent = rootView.findViewById(R.id.et_content);
    this.tvCount = rootView.findViewById(R.id.tv_count);
    this.rvKeyword = rootView.findViewById(R.id.rv_keyword);
    this.rvStyle = rootView.findViewById(R.id.rv_style);
    this.rvSize = rootView.findViewById(R.id.rv_size);
    this.layoutGenerate = rootView.findViewById(R.id.layout_generate);
    this.tvGenerate = rootView.findViewById(R.id.tv_generate);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeFragmentText2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_fragment_text2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeFragmentText2ImgBinding bind(@NonNull View rootView) {
    return new FakeFragmentText2ImgBinding((NestedScrollView) rootView);
  }
}
