package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ModuleInitializer extends IProvider {

    void setup(Context context);
}
