/*
 * Defines a binder interface that carries one analytics event, four strings, across processes.
 * Callers get an ITrack from Stub.asInterface: in the service's own process that is the Stub
 * itself, elsewhere a Proxy that parcels the strings and calls transact. On the receiving side
 * onTransact checks the token, reads the strings back in order and calls the implementing track
 * method.
 */
package app.analytics.miui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITrack extends IInterface {
    public abstract class Stub extends Binder implements ITrack {
        /**
         * Interface token written by Proxy and checked by onTransact; both sides must use the same
         * string or enforceInterface throws SecurityException.
         */
        private static final String DESCRIPTOR = "com.miui.analytics.ITrack";

        /**
         * First user call code; Proxy and onTransact must agree on it.
         */
        public static final int TRANSACTION_track = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registers this object so queryLocalInterface finds it for callers in the same
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ITrack interface,
         * generating a proxy if needed.
         */
        public static ITrack asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder lives in this process, so calls skip parceling; a
            // remote binder is wrapped in a Proxy instead.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITrack))) {
                return ((ITrack) iin);
            }
            return new ITrack.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_track: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the strings in exactly the order Proxy.track writes them: category,
                    // event, param, extra.
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    String _arg2;
                    _arg2 = data.readString();
                    String _arg3;
                    _arg3 = data.readString();
                    this.track(_arg0, _arg1, _arg2, _arg3);
                    // Lets the caller's readException return normally.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements ITrack {
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void track(String category, String event, String param, String extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(category);
                    data.writeString(event);
                    data.writeString(param);
                    data.writeString(extra);
                    // Flag 0 makes a blocking two-way call, so reply is filled when transact
                    // returns.
                    remote.transact(Stub.TRANSACTION_track,
                            data,
                            reply,
                            0);
                    // Rethrows on the caller's side an exception the remote track reported.
                    reply.readException();
                } finally {
                    // Parcels come from a pool and go back in finally even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    public void track(String category, String event, String param, String extra) throws RemoteException;

}
