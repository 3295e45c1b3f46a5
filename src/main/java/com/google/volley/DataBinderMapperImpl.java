/*
 * Subclass of a_2 that adds no members; its static initializer only allocates an empty
 * SparseIntArray and discards it.
 */
package com.google.volley;

import a.k.a_2;

import android.util.SparseIntArray;

public class DataBinderMapperImpl extends a_2
{
    static
    {
        new SparseIntArray(0);
    }
}
