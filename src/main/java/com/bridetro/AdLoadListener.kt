/*
 * Logs an ad load failure with its error code under the ADMOB tag; e() calls loader.a_5.b().
 */
package com.bridetro

import android.util.Log

import b.c.b.a.a.b_2
import b.c.b.a.a.i

class AdLoadListener (val loader: i) : b_2() {
    override fun e() {
        loader.a_5.b()
    }

    override fun a(errorCode: Int) {
        Log.e("ADMOB", "Ad failed to load (code " + errorCode + ")")
    }
}
