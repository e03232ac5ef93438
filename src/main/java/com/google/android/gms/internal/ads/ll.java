/*
 * Declares six methods that an Android Binder interface exposes; callers must handle
 * RemoteException, which each method can throw when the cross-process call fails.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ll extends IInterface {
    void c() throws RemoteException;

    void f6(com.google.android.gms.dynamic.ObjectWrapper objectWrapper, String text) throws RemoteException;

    void o0(byte[] data) throws RemoteException;

    void D(int i) throws RemoteException;

    void z0(int[] values) throws RemoteException;

    void w(int i) throws RemoteException;
}
