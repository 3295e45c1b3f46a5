// Stand-in for the Unity player module's view model (com.unity3d.player, the Unity engine: native, not
// served). The engine would fetch the app-icon asset bundle that its scenes show; there is no engine here,
// so there is nothing to fetch it for.
package com.unity3d.player;

public class MainViewModel {

    public void downloadAppIconAsset() {
    }
}
