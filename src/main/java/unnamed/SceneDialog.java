package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.xiang.yun.R;

public class SceneDialog extends Dialog {
    private static final String logTag = StringDecoder.decode("");
    public Dialog dialog;
    public Activity activity;
    public View contentView;
    private boolean stopped;
    private int layoutId;

    public SceneDialog(Context ctx, int theme, int layoutId) {
        super(ctx, theme);
        this.activity = (Activity) ctx;
        this.layoutId = layoutId;
    }

    public SceneDialog(@NonNull Context context) {
        this(context, R.style.SceneSdkCustomDialog, 0);
    }

    public SceneDialog(@NonNull Context context, int contentLayoutId) {
        this(context, R.style.SceneSdkCustomDialog, contentLayoutId);
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignore) {
        }
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void showDialog() {
        // 如果已经不在前端, 直接return;
        if (stopped) return;
        if (dialog == null) dialog = createDialog();
        if (!isDialogShowing()) dialog.show();
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(contentView);
        }
    }

    @Override
    public void onStart() {
        stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    public Dialog createDialog() {
        Dialog dialog = DialogFactory.create(activity);
        return dialog;
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        contentView = view;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }
}
