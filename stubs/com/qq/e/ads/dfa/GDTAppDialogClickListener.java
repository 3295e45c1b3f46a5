// Stand-in for Tencent GDT's ad SDK (an ad service, not to be had): the app dialog's button callback.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int state);
}
