package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseDeviceInfo
{
    public boolean succeeded;
    public boolean forceUpdate;
    public boolean silent;
    public boolean ignoreErrors;

    public BaseDeviceInfo(boolean force, boolean silentRequest)
    {
        forceUpdate = force;
        silent = silentRequest;
        ignoreErrors = false;
    }

    public BaseDeviceInfo(boolean force, boolean silentRequest, boolean ignore)
    {
        forceUpdate = force;
        silent = silentRequest;
        ignoreErrors = ignore;
    }

    public abstract boolean parseJson(JSONObject jsonObject) throws JSONException;
}
