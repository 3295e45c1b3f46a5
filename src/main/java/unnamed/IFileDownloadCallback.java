package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface IFileDownloadCallback extends IInterface {

    void onSnapshot(MessageSnapshot snapshot) throws RemoteException;

    abstract class IFileDownloadCallbackStub extends Binder implements IFileDownloadCallback {

        private static final String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";

        public IFileDownloadCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * 本进程内存在本地对象时直接返回，否则返回代理对象
         */
        public static IFileDownloadCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IFileDownloadCallback))) {
                return ((IFileDownloadCallback) iin);
            }
            return new IFileDownloadCallback.IFileDownloadCallbackStub.IFileDownloadCallbackProxy(obj);
        }

        public static final int TRANSACTION_onSnapshot = 1;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSnapshot: {
                    data.enforceInterface(DESCRIPTOR);
                    MessageSnapshot _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = MessageSnapshot.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    onSnapshot(_arg0);
                    return true;
                }
            }
        }

        // 本地对象直接返回自身
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * 跨进程调用的代理实现
         */
        public static class IFileDownloadCallbackProxy implements IFileDownloadCallback {
            // 远程 Binder 的引用
            private IBinder remote;

            public IFileDownloadCallbackProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSnapshot(MessageSnapshot snapshot) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((snapshot != null)) {
                        _data.writeInt(1);
                        snapshot.writeToParcel(_data, 0);// 利用messagesnapshot 中定义的序列化
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onSnapshot, _data, null, android.os.IBinder.FLAG_ONEWAY);// 发起单向调用
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
