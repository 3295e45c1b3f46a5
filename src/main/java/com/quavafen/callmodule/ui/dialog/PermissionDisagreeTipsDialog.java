package com.quavafen.callmodule.ui.dialog;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.quavafen.callmodule.databinding.DialogPermissionDisagreeTipsBinding;

/**
 * Shown when the user refused permissions that call show needs: it tells why they matter and shows
 * at once; the flow that opens it sets what its button does.
 */
public class PermissionDisagreeTipsDialog extends Dialog {

    private final DialogPermissionDisagreeTipsBinding binding;

    public PermissionDisagreeTipsDialog(FragmentActivity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogPermissionDisagreeTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        show();
    }

    public DialogPermissionDisagreeTipsBinding getBinding() {
        return binding;
    }
}
