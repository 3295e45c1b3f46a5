package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Description:和Asus的AIDL交互对接的文件
 */
public interface IDidAidlInterface extends IInterface {



    abstract class IDidAidlStub extends Binder implements IDidAidlInterface {

        /**
         * 把 IBinder 转为AIDL定义的接口类型
         * 本进程内存在本地对象时直接返回，否则返回代理对象
         */
        public static IDidAidlInterface asInterface(IBinder binder) {
            IDidAidlInterface in = null;
            if (binder == null) return in;

            IInterface iInterface = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if ((iInterface != null)
                    && (iInterface instanceof IDidAidlInterface)) {
                return (IDidAidlInterface) iInterface;
            } else {
                return new IDidAidlProxy(binder);
            }
        }

        public static class IDidAidlProxy implements IDidAidlInterface {
            public android.os.IBinder remote;

            public IDidAidlProxy(android.os.IBinder binder) {
                remote = binder;
            }


            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }


}
