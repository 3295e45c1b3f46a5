package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syteza.server.ctseligib.a.R;

public final class ActivityFakeDailyRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFakeDailyRecommendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(R.id.iv_back);
    this.dateView = rootView.findViewById(R.id.tv_date);
    this.refreshLayout = rootView.findViewById(R.id.smart_refresh);
    this.recyclerView = rootView.findViewById(R.id.rv_content);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeDailyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_fake_daily_recommend, null, false));
  }

  @NonNull
  public static ActivityFakeDailyRecommendBinding bind(@NonNull View rootView) {
    return new ActivityFakeDailyRecommendBinding((LinearLayout) rootView);
  }
}
