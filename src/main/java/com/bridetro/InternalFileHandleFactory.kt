package com.bridetro

import a.a.n.d.p

import b.b.a.k.a.h
import b.b.a.k.a.i
import b.b.a.l.a_2

/* supplies the game with an internal file handle for the root path */
object InternalFileHandleFactory : () -> a_2 {
    /**
     * An internal handle with an empty path, meaning the internal storage root.
     */
    override fun invoke(): a_2 {
        return h((p.o as i).c, "", b.b.a.d.a_2.Internal)
    }
}
