package com.wk.wallpaper.realpage.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wk.wallpaper.R;
import com.wk.wallpaper.databinding.ViewAdContainerBinding;

import org.jetbrains.annotations.NotNull;

public class AdContainer extends ConstraintLayout {

    private ViewAdContainerBinding binding;

    public AdContainer(@NonNull @NotNull Context context) {
        super(context);
        initBinding(context);
    }

    private void initBinding(Context context) {
        binding = ViewAdContainerBinding.bind(ViewGroup.inflate(context, R.layout.view_ad_container, this));
    }

    public ViewAdContainerBinding getBinding() {
        return binding;
    }

    public AdContainer(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public AdContainer(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }
}
