package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syteza.server.ctseligib.a.R;
import com.xm.ark.adcore.ad.view.RatioFrameLayout;

public final class FakeActivityAiresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RatioFrameLayout ratioLayout;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnDownload;

  private FakeActivityAiresultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btnBack = rootView.findViewById(R.id.btn_back);
    this.ratioLayout = rootView.findViewById(R.id.ratio_layout);
    this.ivResult = rootView.findViewById(R.id.iv_result);
    this.loadingView = rootView.findViewById(R.id.loading_view);
    this.btnAgain = rootView.findViewById(R.id.btn_again);
    this.btnDownload = rootView.findViewById(R.id.btn_download);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeActivityAiresultBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fake_activity_airesult, null, false));
  }

  @NonNull
  public static FakeActivityAiresultBinding bind(@NonNull View rootView) {
    return new FakeActivityAiresultBinding((LinearLayout) rootView);
  }
}
